/*
 * Loads an image path or URL into an ImageView through Glide, either via GlideUtil with a
 * placeholder or with a center-crop and full disk-cache request.
 */
package com.zenmetro.magicworkep.anko

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.common.utils.GlideUtil

/**
 * 设置网络图片
 */

fun ImageView.setImageURL(url: String?) {
    // A null or empty URL returns early, so the view keeps whatever image it already shows.
    if (url.isNullOrEmpty()) {
        return
    }

    GlideUtil.setImage(context, url, R.drawable.login_logo_new, this)
}

/**
 * 设置网络图片不使用缓存
 */

fun ImageView.setImageURLnocache(url: String?) {
    if (url.isNullOrEmpty()) {
        return
    }

    GlideUtil.setImageNoCache(context, url, R.drawable.sample_footer_loading, this)
}


fun ImageView.setImageURL(url: String?,placeHodle:Int) {
    if (url.isNullOrEmpty()) {
        return
    }

    GlideUtil.setImage(context, url, placeHodle, this)
}

/**
 * 设置本地图片
 */
fun ImageView.setImageLocal(path: String?, placeHodle: Int) {
    if (path.isNullOrEmpty()) {
        return
    }
    // Center-crops the image, shows placeHodle while loading and caches to disk with
    // DiskCacheStrategy.ALL.
    val options = RequestOptions().centerCrop()
        .placeholder(placeHodle)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
    Glide.with(context).load(path).apply(options).into(this)
}
