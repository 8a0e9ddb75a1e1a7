/* Stand-in for Umeng share (com.umeng.socialize; a service not rebuilt): no share platform is installed here, so
 * sharing and sign-in answer as a device without QQ or WeChat would. */
package com.umeng.socialize;

public class PlatformConfig {
    /** App keys for WeChat; there is no platform SDK here to hand them to. */
    public static void setWeixin(String appId, String appSecret) {
    }

    /** App keys for QQ; there is no platform SDK here to hand them to. */
    public static void setQQZone(String appId, String appKey) {
    }
}
