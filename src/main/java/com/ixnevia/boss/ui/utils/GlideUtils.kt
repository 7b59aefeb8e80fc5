/*
 * Wraps Glide for plain, circular and rounded-corner loads. The two public circle entries differ
 * only in the RequestManager they create from a Context or a Fragment. That RequestManager ties
 * the request to the owner's lifecycle, and both entries end in the private overload.
 */
package com.ixnevia.boss.ui.utils

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.ixnevia.boss.ui.ext.getDp
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Glide 加载；model 可为 url/本地路径、File 或 @DrawableRes
 */
object GlideUtils {

    fun intoView(context: Context, model: Any?, iv: ImageView) {
        Glide.with(context).load(model).into(iv)
    }

    /**
     * 圆形图，placeholder 同时用作加载失败图
     */
    fun intoCircle(context: Context, model: Any?, iv: ImageView, @DrawableRes placeholder: Int = 0) =
        intoCircle(Glide.with(context), model, iv, placeholder)

    fun intoCircle(fragment: Fragment, model: Any?, iv: ImageView, @DrawableRes placeholder: Int = 0) =
        intoCircle(Glide.with(fragment), model, iv, placeholder)

    /**
     * The same drawable is used as placeholder and error image, so a failed load keeps showing it.
     */
    private fun intoCircle(rm: RequestManager, model: Any?, iv: ImageView, placeholder: Int) {
        rm.load(model)
            .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder))
            .into(iv)
    }

    /**
     * 居中裁剪后圆角
     * @param round 圆角 dp
     */
    fun intoRoundedCorners(
        context: Context,
        model: Any?,
        iv: ImageView,
        round: Int,
        cornerType: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL
    ) {
        // CenterCrop runs before rounding, so the corners are cut on the cropped bounds. round
        // goes through getDp, and the corner margin is 0.
        Glide.with(context).load(model)
            .transform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(getDp(round), 0, cornerType)))
            .into(iv)
    }
}
