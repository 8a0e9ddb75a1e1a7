/* Stand-in for PictureSelector 2.2 (not served): the options of one pick, ending in forResult, which
   opens the system's picker (or camera) from the calling Activity under the caller's request code.
   The look-and-crop options of the library's own album screen have no system equivalent: they are
   accepted and have no effect. */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

public final class PictureSelectionModel {

    private final Activity activity;
    private final int mimeType;
    private final boolean camera;
    private int maxSelectNum = 9;
    private int selectionMode = PictureConfig.MULTIPLE;

    PictureSelectionModel(Activity activity, int mimeType, boolean camera) {
        this.activity = activity;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    /** The most items the result keeps. */
    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** PictureConfig.SINGLE or MULTIPLE. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel theme(int themeStyleId) { return this; }
    /**
     * Ignored, so a pick may return fewer items; the library keeps the user from confirming a
     * selection below this number.
     */
    public PictureSelectionModel minSelectNum(int minSelectNum) { return this; }
    public PictureSelectionModel imageSpanCount(int imageSpanCount) { return this; }
    public PictureSelectionModel previewImage(boolean enable) { return this; }
    public PictureSelectionModel previewVideo(boolean enable) { return this; }
    public PictureSelectionModel enablePreviewAudio(boolean enable) { return this; }
    public PictureSelectionModel isCamera(boolean isCamera) { return this; }
    public PictureSelectionModel isZoomAnim(boolean zoomAnim) { return this; }
    /**
     * Ignored: no crop screen opens, so isCut stays false and cutPath stays unset, unlike the
     * library, which crops before returning.
     */
    public PictureSelectionModel enableCrop(boolean enableCrop) { return this; }
    /**
     * Ignored: items never come back compressed, whereas the library with compress(true) fills
     * compressPath and sets isCompressed.
     */
    public PictureSelectionModel compress(boolean compress) { return this; }
    public PictureSelectionModel glideOverride(int width, int height) { return this; }
    public PictureSelectionModel hideBottomControls(boolean hide) { return this; }
    public PictureSelectionModel isGif(boolean isGif) { return this; }
    public PictureSelectionModel freeStyleCropEnabled(boolean enabled) { return this; }
    public PictureSelectionModel circleDimmedLayer(boolean circle) { return this; }
    public PictureSelectionModel showCropFrame(boolean show) { return this; }
    public PictureSelectionModel showCropGrid(boolean show) { return this; }
    public PictureSelectionModel openClickSound(boolean openClickSound) { return this; }
    public PictureSelectionModel previewEggs(boolean previewEggs) { return this; }
    public PictureSelectionModel cropCompressQuality(int quality) { return this; }

    /**
     * Opens the picker. The pick comes back to the Activity's onActivityResult under requestCode, and
     * PictureSelector.obtainMultipleResult reads it.
     */
    public void forResult(int requestCode) {
        Intent intent;
        if (camera) {
            // No output file is passed, so the camera returns only a small thumbnail in the "data"
            // extra, which PictureSelector saves as a JPEG; the library stores the full-size photo
            // instead.
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
            if (mimeType == PictureMimeType.ofImage()) {
                intent.setType("image/*");
            } else if (mimeType == PictureMimeType.ofAudio()) {
                intent.setType("audio/*");
            } else if (mimeType == PictureConfig.TYPE_VIDEO) {
                intent.setType("video/*");
            } else {
                intent.setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
            }
            // A system picker cannot cap the count, so extra items are dropped when
            // PictureSelector reads the result, using the limit set by pending just below; the
            // library stops the user in its own screen at maxSelectNum.
            if (selectionMode == PictureConfig.MULTIPLE && maxSelectNum > 1) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
        }
        PictureSelector.pending(activity, camera || selectionMode == PictureConfig.SINGLE ? 1 : maxSelectNum);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, camera ? "没有可用的相机" : "没有可用的相册", Toast.LENGTH_SHORT).show();
        }
    }
}
