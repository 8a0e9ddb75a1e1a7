/* Stand-in for RxErrorHandler (not served): holds the app context and the ResponseErrorListener that
 * ErrorHandleSubscriber hands errors to. */
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class RxErrorHandler {
    private final Context mContext;
    private final ResponseErrorListener mResponseErrorListener;

    public RxErrorHandler(Context context, ResponseErrorListener listener) {
        this.mContext = context;
        this.mResponseErrorListener = listener;
    }

    public Context getContext() {
        return mContext;
    }

    public ResponseErrorListener getResponseErrorListener() {
        return mResponseErrorListener;
    }
}
