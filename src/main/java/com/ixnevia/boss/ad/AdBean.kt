/*
 * Holds one loaded ad with its view, type, platform and key.
 */
package com.ixnevia.boss.ad

import android.view.View

data class AdBean(
    val unKey: String,
    val adType: String,
    val adPlatform: String,
    val view: View,
    val ad: Any
)
