/* Stand-in for PictureSelector 2.2 (not served): selection modes and media kinds. */
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    private PictureConfig() {
    }
}
