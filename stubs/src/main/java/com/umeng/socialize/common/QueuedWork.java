/* Stand-in for Umeng share (com.umeng.socialize; a service not rebuilt): no share platform is installed here, so
 * sharing and sign-in answer as a device without QQ or WeChat would. */
package com.umeng.socialize.common;

public class QueuedWork {
    public static boolean isUseThreadPool = true;
}
