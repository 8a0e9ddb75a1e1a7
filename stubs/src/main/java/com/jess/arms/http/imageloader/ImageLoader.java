/* Stand-in for MVPArms (not served): the app only receives this type by injection and calls nothing on it. */
package com.jess.arms.http.imageloader;

public final class ImageLoader {
}
