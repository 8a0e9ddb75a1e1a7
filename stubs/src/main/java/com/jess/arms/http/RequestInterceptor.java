/* Stand-in for MVPArms (not served): only the content-type checks the app's interceptor calls. */
package com.jess.arms.http;

import okhttp3.MediaType;

public final class RequestInterceptor {
    private RequestInterceptor() {
    }

    public static boolean isJson(MediaType mediaType) {
        return mediaType != null && mediaType.subtype() != null
                && mediaType.subtype().toLowerCase().contains("json");
    }

    public static boolean isHtml(MediaType mediaType) {
        return mediaType != null && mediaType.subtype() != null
                && mediaType.subtype().toLowerCase().contains("html");
    }
}
