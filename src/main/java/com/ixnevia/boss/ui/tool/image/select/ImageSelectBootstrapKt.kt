/*
 * Adds an imageSelect property to activities and fragments. Each read delegates to
 * ImageSelectBootstrap, so it returns a new object.
 */
@file:JvmName("ImageSelectBootstrapKt")

package com.ixnevia.boss.ui.tool.image.select

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.ixnevia.boss.ui.tool.image.select.service.IImageSelect

val FragmentActivity.imageSelect: IImageSelect
    get() {
        return ImageSelectBootstrap.get(this)
    }


val Fragment.imageSelect: IImageSelect
    get() {
        return ImageSelectBootstrap.get(this)
    }
