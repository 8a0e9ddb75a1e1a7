/* Stand-in for Umeng share (com.umeng.socialize; a service not rebuilt): no share platform is installed here, so
 * sharing and sign-in answer as a device without QQ or WeChat would. */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;

public class UMShareAPI {
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    /** No share platform app is installed here. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    /** Nothing was started through this API, so there is no result to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        notInstalled(platform, UMAuthListener.ACTION_AUTHORIZE, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        notInstalled(platform, UMAuthListener.ACTION_GET_PROFILE, listener);
    }

    /** There is never a stored authorization, so deleting it completes with nothing. */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) return;
        listener.onStart(platform);
        listener.onComplete(platform, UMAuthListener.ACTION_DELETE, Collections.<String, String>emptyMap());
    }

    private static void notInstalled(SHARE_MEDIA platform, int action, UMAuthListener listener) {
        if (listener == null) return;
        listener.onStart(platform);
        listener.onError(platform, action, new IllegalStateException(platform + " is not installed"));
    }
}
