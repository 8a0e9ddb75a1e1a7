package com.zenmetro.magicworkep.common.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.jess.arms.utils.ArmsUtils;

/**
 * Saves pictures into the system gallery.
 */
public class ScannerUtils {

    /**
     * Loads the picture at url (through Glide, so a cached copy is used) on a background thread,
     * adds it to the gallery and reports the outcome to the user on the main thread.
     */
    public static void saveImageToGallery(final Activity activity, final String url) {
        if (TextUtils.isEmpty(url)) {
            ArmsUtils.makeText(activity, "图片地址为空，无法保存");
            return;
        }
        new Thread(() -> {
            String saved = null;
            try {
                Bitmap bitmap = Glide.with(activity.getApplicationContext()).asBitmap().load(url).submit().get();
                saved = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap,
                        "IMG_" + System.currentTimeMillis(), url);
            } catch (Exception e) {
                // Download or storage failure: reported below as not saved.
            }
            final boolean ok = saved != null;
            activity.runOnUiThread(() -> ArmsUtils.makeText(activity, ok ? "图片已保存到相册" : "图片保存失败"));
        }, "save-image").start();
    }
}
