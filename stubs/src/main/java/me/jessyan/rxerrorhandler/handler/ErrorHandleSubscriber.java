/* Stand-in for RxErrorHandler (not served): an Observer whose onError hands the error to the app's
 * ResponseErrorListener (with the app context); callers write onNext. */
package me.jessyan.rxerrorhandler.handler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class ErrorHandleSubscriber<T> implements Observer<T> {
    private final RxErrorHandler mHandler;

    /** A null handler (a screen injected without one) only logs the error. */
    public ErrorHandleSubscriber(RxErrorHandler rxErrorHandler) {
        this.mHandler = rxErrorHandler;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable t) {
        if (mHandler != null && mHandler.getResponseErrorListener() != null) {
            mHandler.getResponseErrorListener().handleResponseError(mHandler.getContext(), t);
        } else {
            t.printStackTrace();
        }
    }
}
