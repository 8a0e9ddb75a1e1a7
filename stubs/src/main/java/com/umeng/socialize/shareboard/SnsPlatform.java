/* Stand-in for Umeng share (com.umeng.socialize; a service not rebuilt): no share platform is installed here, so
 * sharing and sign-in answer as a device without QQ or WeChat would. */
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {
    public SHARE_MEDIA mPlatform;

    public SnsPlatform(SHARE_MEDIA platform) {
        this.mPlatform = platform;
    }
}
