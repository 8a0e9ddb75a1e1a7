/* Stand-in for PictureSelector 2.2 (not served): opens the system picker or camera for a pick, turns
   the returned Intent into LocalMedia items whose paths are readable local files, and previews
   pictures full screen. */
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    /** Where picked content is copied; set by the pick that is waiting for its result. */
    private static Context appContext;
    /**
     * Static and shared, so the latest forResult in the process sets the cap for every result read
     * afterwards; in the library a result carries its own selection and no shared limit.
     */
    private static int maxResults = Integer.MAX_VALUE;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** Picks from the system's document picker; mimeType is a PictureMimeType.ofX() value. */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, false);
    }

    /** Takes a photo with the system camera. */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, true);
    }

    static void pending(Activity activity, int max) {
        appContext = activity.getApplicationContext();
        maxResults = max;
    }

    /** The picked items in the Intent handed to onActivityResult (none for a cancelled pick). */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        if (data == null) return result;
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            if (result.size() >= maxResults) break;
            LocalMedia media = fromUri(uri, result.size());
            if (media != null) result.add(media);
        }
        Bundle extras = data.getExtras();
        if (uris.isEmpty() && extras != null && extras.get("data") instanceof Bitmap && appContext != null) {
            // A camera asked for no output file hands back its photo in the "data" extra.
            File file = newFile(".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                ((Bitmap) extras.get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                result.add(describe(file, "image/jpeg", 0));
            } catch (IOException ignored) {
                // nothing saved, nothing picked
            }
        }
        return result;
    }

    private static LocalMedia fromUri(Uri uri, int index) {
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            String name = file.getName();
            String ext = name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1).toLowerCase();
            return describe(file, MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext), index);
        }
        // If the process was recreated between forResult and onActivityResult, pending never ran,
        // so content picks are dropped here; the library's result survives because it travels
        // inside the returned Intent.
        if (appContext == null) return null;
        String mime;
        try {
            mime = appContext.getContentResolver().getType(uri);
        } catch (RuntimeException e) {
            mime = null; // a provider that cannot name the type: the kind falls back to image
        }
        String ext = mime == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
        // Every content pick is copied into the app's cache under a new name, so paths point at
        // copies rather than at the original files, as the library's paths do.
        File file = newFile(ext == null ? "" : "." + ext);
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException | SecurityException e) {
            file.delete();
            return null;
        }
        return describe(file, mime, index);
    }

    private static File newFile(String suffix) {
        File dir = new File(appContext.getCacheDir(), "picture_selector");
        dir.mkdirs();
        return new File(dir, "pick_" + System.nanoTime() + suffix);
    }

    private static LocalMedia describe(File file, String mime, int index) {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setPictureType(mime == null ? "image/jpeg" : mime);
        int kind = PictureMimeType.pictureToVideo(media.getPictureType());
        media.setMimeType(kind);
        if (kind == PictureConfig.TYPE_IMAGE) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            media.setWidth(Math.max(options.outWidth, 0));
            media.setHeight(Math.max(options.outHeight, 0));
        } else {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getAbsolutePath());
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (duration != null) media.setDuration(Long.parseLong(duration));
            } catch (RuntimeException ignored) {
                // unreadable media keeps duration 0
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // already released
                }
            }
        }
        media.setPosition(index);
        media.setNum(index + 1);
        return media;
    }

    /** Shows the pictures full screen, one page each, starting at position; a tap closes. */
    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        if (medias == null || medias.isEmpty()) return;
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return medias.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int i) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dialog.dismiss());
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                LocalMedia media = medias.get(i);
                String path = media.isCompressed() ? media.getCompressPath()
                        : media.isCut() ? media.getCutPath() : media.getPath();
                Glide.with(activity).load(path).into(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int i, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(Math.max(0, Math.min(position, medias.size() - 1)));
        dialog.setContentView(pager);
        dialog.show();
    }
}
