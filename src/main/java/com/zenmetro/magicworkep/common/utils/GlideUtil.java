/*
 * Loads images into ImageViews with Glide, from remote paths or resource ids, optionally with a
 * placeholder or with the memory cache skipped. Most string paths go through checkImageUrl, which
 * prefixes GlobalConfiguration.IMAGE_URL unless the path already contains an http or https scheme.
 * checkWebUrl does the same with sDomain for web pages. Every loader returns silently when called
 * off the main thread, and it catches and prints any exception instead of throwing.
 */
package com.zenmetro.magicworkep.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.zenmetro.magicworkep.app.GlobalConfiguration;

import timber.log.Timber;

public class GlideUtil {

    /**
     * 设置图片
     * @param context
     * @param path  http:// 开头 或者是相对地址
     * @param imageView
     */
    public static void setImage(Context context, String path, ImageView imageView) {
        // Off the main thread the call is dropped, with no load and no error reported.
        if (!Util.isOnMainThread()) {
            return;
        }
        // A null view is ignored instead of being passed to Glide.
        if (imageView == null){
            return;
        }
        try {
            Glide.with(context)
                    .load(checkImageUrl(path))
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @param context
     * @param image 图片资源id
     * @param imageView
     */
    public static void setImage(Context context,  Integer image, ImageView imageView) {
        // Unlike the string overload, a null imageView is not checked here; any exception Glide
        // raises for it is caught below.
        if (!Util.isOnMainThread()) {
            return;
        }
        try {
            Glide.with(context)
                    .load(image)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置图片到对应的控件上面
     *
     * @param path
     * @param image 占位图
     */
    public static void setImage(Context context, String path, Integer image, ImageView imageView) {
        if (!Util.isOnMainThread()) {
            return;
        }
        if (imageView == null){
            return;
        }
        try {
            // The placeholder is unboxed to an int resource id, so a null image throws here and is
            // caught, which skips the load entirely.
            RequestOptions options = new RequestOptions()
                    .placeholder(image);
            Glide.with(context)
                    .load(checkImageUrl(path))
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 不使用内存缓存
     * @param context
     * @param image
     * @param imageView
     */
    public static void setImageNoCache(Context context, String path, Integer image, ImageView imageView) {
        if (!Util.isOnMainThread()) {
            return;
        }
        if (imageView == null){
            return;
        }
        try {
            // skipMemoryCache makes Glide bypass its in-memory cache, so an image changed at the
            // same URL is fetched again from the disk cache or the network instead of being served
            // from memory.
            RequestOptions options = new RequestOptions()
                    .skipMemoryCache(true)
                    .placeholder(image);
            Glide.with(context)
                    .load(checkImageUrl(path))
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置图片到对应的控件上面
     *
     * @param path
     * @param image 占位图
     */
    public static void setImage(Context context, String path, Integer image, ImageView imageView, int width) {
        if (!Util.isOnMainThread()) {
            return;
        }
        if (imageView == null){
            return;
        }
        try {
            RequestOptions options = new RequestOptions()
                    .placeholder(image);
            Glide.with(context)
                    .load(checkImageUrl(path))
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过本地
     *
     * @param context
     * @param image
     * @param imageView
     */
    public static void setImage(Context context, Integer image, Integer defaultImage, ImageView imageView) {
        if (!Util.isOnMainThread()) {
            return;
        }
        try {
            // A null defaultImage fails on unboxing and is caught, so nothing is loaded.
            RequestOptions options = new RequestOptions()
                    .placeholder(defaultImage);
            Glide.with(context)
                    .load(image)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 拼接IMAGE——URL
     */
    public static void joinSetImage(Context content, String path, ImageView imageView) {
        if (!Util.isOnMainThread()) {
            return;
        }
        if (imageView == null){
            return;
        }
        try {
                // Unlike the other loaders, the path is appended to IMAGE_URL as it is, without
                // the scheme check in checkImageUrl.
                Glide.with(content)
                        .load(GlobalConfiguration.IMAGE_URL+path)
                        .into(imageView);
                Timber.d("我是第");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 验证图片地址
     *
     * @param url
     * @return
     */
    public static String checkImageUrl(String url) {
        // An empty or null url still gets the prefix; Java concatenation turns null into the text
        // "null", so IMAGE_URL + null ends in "null".
        if (TextUtils.isEmpty(url)) {
            return GlobalConfiguration.IMAGE_URL + url;
        }
        if (url.contains("http://") || url.contains("https://")) {
            return url;
        } else {
            return GlobalConfiguration.IMAGE_URL + url;
        }
    }

    /**
     * 验证网页访问地址
     *
     * @param url
     * @return
     */
    public static String checkWebUrl(String url) {
        // There is no empty check here, so a null url throws NullPointerException from contains. A
        // relative "news/1" becomes sDomain + "news/1".
        if (url.contains("http://") || url.contains("https://")) {
            return url;
        } else {
            return GlobalConfiguration.sDomain + url;
        }
    }
}
