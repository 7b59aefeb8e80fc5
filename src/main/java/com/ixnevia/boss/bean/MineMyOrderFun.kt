/*
 * Menu entry with a drawable and a name, plus a mutable dot count that defaults to zero.
 */
package com.ixnevia.boss.bean

import androidx.annotation.DrawableRes

data class MineMyOrderFun(
    @DrawableRes val resId: Int,
    val funName: String,
    var dot: Int = 0
)
