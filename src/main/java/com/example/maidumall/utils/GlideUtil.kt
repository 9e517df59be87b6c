/*
 * Loads URLs into ImageViews with Glide, tying each request to the view, and can center-crop the
 * image and round its corners by a radius in pixels.
 */
package com.example.maidumall.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Glide 图片加载, radius 为像素
 */
object GlideUtil {

    fun loadImage(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url).into(imageView)
    }

    /** 四角圆角 */
    fun loadRoundImage(imageView: ImageView, url: String?, radius: Int) {
        // CenterCrop runs before RoundedCorners, so the corners are cut on the image already
        // cropped to fill the view.
        Glide.with(imageView).load(url)
            .transform(CenterCrop(), RoundedCorners(radius))
            .into(imageView)
    }

    /** 四角圆角, 按 width × height 像素加载 */
    fun loadRoundImage(imageView: ImageView, url: String?, radius: Int, width: Int, height: Int) {
        // override fixes the decode size at width × height pixels instead of the view's measured
        // size.
        Glide.with(imageView).load(url)
            .override(width, height)
            .transform(CenterCrop(), RoundedCorners(radius))
            .into(imageView)
    }

    /** 只有上方两角圆角 (卡片顶部的图片) */
    fun loadRoundImage2(imageView: ImageView, url: String?, radius: Int) {
        val r = radius.toFloat()
        // GranularRoundedCorners takes the top-left, top-right, bottom-right and bottom-left radii
        // in that order, so only the top two corners are rounded.
        Glide.with(imageView).load(url)
            .transform(CenterCrop(), GranularRoundedCorners(r, r, 0f, 0f))
            .into(imageView)
    }
}
