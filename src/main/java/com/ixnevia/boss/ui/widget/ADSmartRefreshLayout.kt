/*
 * A SmartRefreshLayout whose constructor fixes its behavior: content is disabled during refresh or
 * load, loading more needs an explicit pull, and over-scroll bounce and drag are off.
 */
package com.ixnevia.boss.ui.widget

import android.content.Context
import android.util.AttributeSet

import com.scwang.smart.refresh.layout.SmartRefreshLayout

class ADSmartRefreshLayout : SmartRefreshLayout {

    /**
     * Both constructors end in the two-argument one, so every instance gets these settings.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setDisableContentWhenLoading(true)
        setDisableContentWhenRefresh(true)
        setEnableAutoLoadMore(false)
        setEnableLoadMore(true)
        setEnableOverScrollBounce(false)
        setEnableOverScrollDrag(false)
    }
}
