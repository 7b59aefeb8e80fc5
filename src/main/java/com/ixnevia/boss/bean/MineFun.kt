/*
 * Menu entry pairing a drawable resource id with a display name.
 */
package com.ixnevia.boss.bean

import androidx.annotation.DrawableRes

data class MineFun(
    @DrawableRes val resId: Int,
    val funName: String
)
