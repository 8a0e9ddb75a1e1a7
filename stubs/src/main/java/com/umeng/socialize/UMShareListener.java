/* Stand-in for Umeng share (com.umeng.socialize; a service not rebuilt): no share platform is installed here, so
 * sharing and sign-in answer as a device without QQ or WeChat would. */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
