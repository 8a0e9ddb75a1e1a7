package com.zenmetro.magicworkep.common.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

/**
 * 友盟分享
 */

public class UMengShareUtil {

    /**
     * Holds no state, so the single instance can be shared by all callers.
     */
    private static UMengShareUtil util = null;

    private UMengShareUtil() {
    }

    /**
     * Creates the instance on the first call and returns that same one every time after.
     */
    public static UMengShareUtil init() {
        if (util == null) {
            util = new UMengShareUtil();
        }
        return util;
    }

    /**
     * 分享纯文本
     *
     * @param shareMedia   分享平台
     * @param content      分享内容
     * @param shareListener 分享结果回调
     */
    public void shareOnlyText(Activity activity, SHARE_MEDIA shareMedia, String content, UMShareListener shareListener) {
        // Builds and starts the share right away. The result for the chosen platform is reported
        // through shareListener.
        new ShareAction(activity)
                .setPlatform(shareMedia)
                .withText(content)
                .setCallback(shareListener)
                .share();
    }

    /**
     * 分享纯图片
     *
     * @param activity      上下文
     * @param shareMedia   分享平台
     * @param imgUrl        图片链接
     * @param shareListener 分享结果回调
     */
    public void shareOnlyImage(Activity activity, SHARE_MEDIA shareMedia, String imgUrl, UMShareListener shareListener) {
        // The image overloads differ only in image source. Each one picks the matching
        // createShareImage overload.
        new ShareAction(activity)
                .setPlatform(shareMedia)
                .withMedia(createShareImage(activity, imgUrl))
                .setCallback(shareListener)
                .share();
    }

    /**
     * 分享纯图片
     *
     * @param activity      上下文
     * @param shareMedia   分享平台
     * @param imgFile       图片file
     * @param shareListener 分享结果回调
     */
    public void shareOnlyImage(Activity activity, SHARE_MEDIA shareMedia, File imgFile, UMShareListener shareListener) {
        new ShareAction(activity)
                .setPlatform(shareMedia)
                .withMedia(createShareImage(activity, imgFile))
                .setCallback(shareListener)
                .share();
    }
    /**
     * 分享纯图片
     *
     * @param activity      上下文
     * @param shareMedia   分享平台
     * @param bitmap       图片bitmap
     * @param shareListener 分享结果回调
     */
    public void shareOnlyImage(Activity activity, SHARE_MEDIA shareMedia, Bitmap bitmap, UMShareListener shareListener) {
        new ShareAction(activity)
                .setPlatform(shareMedia)
                .withMedia(createShareImage(activity, bitmap))
                .setCallback(shareListener)
                .share();
    }
    /**
     * 分享纯图片
     *
     * @param activity      上下文
     * @param shareMedia   分享平台
     * @param imgId        图片资源id
     * @param shareListener 分享结果回调
     */
    public void shareOnlyImage(Activity activity, SHARE_MEDIA shareMedia, int imgId, UMShareListener shareListener) {
        new ShareAction(activity)
                .setPlatform(shareMedia)
                .withMedia(createShareImage(activity, imgId))
                .setCallback(shareListener)
                .share();
    }
    //---------分享链接区域-----------start----------

    /**
     * 通过各因素创建分享链接
     *
     * @param activity
     * @param url       分享链接
     * @param text      副标题
     * @param title     标题
     * @param imagePath 网络图片链接
     * @return
     */
    public UMWeb createShareWeb(Activity activity, String url, String text, String title, String imagePath) {
        // The link card takes title, description and thumbnail together. The thumbnail comes from
        // the same kind of image source as the matching createShareImage overload.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setDescription(text);//描述
        web.setThumb(createShareImage(activity, imagePath));
        return web;
    }

    /**
     * 通过各因素创建分享链接
     *
     * @param activity
     * @param url       分享链接
     * @param text      副标题
     * @param title     标题
     * @param imageFile 图片File文件
     * @return
     */
    public UMWeb createShareWeb(Activity activity, String url, String text, String title, File imageFile) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setDescription(text);//描述
        web.setThumb(createShareImage(activity, imageFile));
        return web;
    }
    /**
     * 通过各因素创建分享链接
     *
     * @param activity
     * @param url       分享链接
     * @param text      副标题
     * @param title     标题
     * @param bitmap   图片bitmap
     * @return
     */
    public UMWeb createShareWeb(Activity activity, String url, String text, String title, Bitmap bitmap) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setDescription(text);//描述
        web.setThumb(createShareImage(activity, bitmap));
        return web;
    }
    /**
     * 通过各因素创建分享链接
     *
     * @param activity
     * @param url       分享链接
     * @param text      副标题
     * @param title     标题
     * @param imageId   图片本地id
     * @return
     */
    public UMWeb createShareWeb(Activity activity, String url, String text, String title, int imageId) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setDescription(text);//描述
        web.setThumb(createShareImage(activity, imageId));
        return web;
    }

    /**
     * H5分享
     *
     * @param activity
     * @param shareMedia
     * @param web
     * @param listener
     */
    public void shareWithUrl(Activity activity, SHARE_MEDIA shareMedia, UMWeb web, UMShareListener listener) {
        // web is expected to come from one of the createShareWeb overloads, so title, description
        // and thumbnail are already set.
        new ShareAction(activity)
                .setPlatform(shareMedia)
                .withMedia(web)
                .setCallback(listener)
                .share();
    }
    //---------分享链接区域-----------end----------

    //---------分享图片区域-----------start----------

    /**
     * 图片分享文件
     *
     * @param activity  上下文
     * @param imagePath 图片路径
     * @return
     */
    public UMImage createShareImage(Activity activity, String imagePath) {
        // Only the String path goes through GlideUtil.checkImageUrl before it is wrapped. The
        // File, resource id and Bitmap overloads pass their source to UMImage unchanged.
        UMImage image = new UMImage(activity, GlideUtil.checkImageUrl(imagePath));
        return image;
    }
    /**
     * 图片分享文件
     *
     * @param activity  上下文
     * @param imageFile 图片文件
     * @return
     */
    public UMImage createShareImage(Activity activity, File imageFile) {
        UMImage image = new UMImage(activity, imageFile);
        return image;
    }
    /**
     * 图片分享文件
     *
     * @param activity  上下文
     * @param imageId   图片本地id
     * @return
     */
    public UMImage createShareImage(Activity activity, int imageId) {
        // imageId is treated as a local image resource id, not a path or URL.
        UMImage image = new UMImage(activity, imageId);
        return image;
    }
    /**
     * 图片分享文件
     *
     * @param activity  上下文
     * @param bitmap   图片bitmap
     * @return
     */
    public UMImage createShareImage(Activity activity, Bitmap bitmap) {
        UMImage image = new UMImage(activity, bitmap);
        return image;
    }
    //---------分享图片区域-----------end----------
}
