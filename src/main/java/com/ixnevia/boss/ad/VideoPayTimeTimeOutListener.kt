/*
 * Single-method callback that VideoPayTimeTimer stores inside each registered timer item.
 */
package com.ixnevia.boss.ad

fun interface VideoPayTimeTimeOutListener {
    fun timeOut()
}
