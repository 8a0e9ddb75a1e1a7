/* Stand-in for PictureSelector 2.2 (not served): the media kinds a picker is opened for, and the kind of
   a picked file from its MIME type string. */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    /** Images and videos. */
    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofAudio() {
        return 3;
    }

    /** PictureConfig.TYPE_VIDEO for "video/..", ofAudio() for "audio/..", else PictureConfig.TYPE_IMAGE. */
    public static int pictureToVideo(String pictureType) {
        return kind(pictureType);
    }

    /** Same answer as pictureToVideo. */
    public static int isPictureType(String pictureType) {
        return kind(pictureType);
    }

    private static int kind(String mimeType) {
        if (mimeType != null && mimeType.startsWith("video")) return PictureConfig.TYPE_VIDEO;
        if (mimeType != null && mimeType.startsWith("audio")) return ofAudio();
        return PictureConfig.TYPE_IMAGE;
    }
}
