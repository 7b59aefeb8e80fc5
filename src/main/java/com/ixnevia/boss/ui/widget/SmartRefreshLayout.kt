/*
 * A pull-to-refresh layout that applies fixed defaults in the attrs constructor, which the
 * one-argument constructor also reaches. Content is blocked during loading or refresh, load-more
 * is manual only, and overscroll bounce and drag are off.
 */
package com.ixnevia.boss.ui.widget

import android.content.Context
import android.util.AttributeSet

/**
 * 下拡刷新
 */
class SmartRefreshLayout :  com.scwang.smart.refresh.layout.SmartRefreshLayout {

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        setDisableContentWhenLoading(true)
        setDisableContentWhenRefresh(true)
        setEnableAutoLoadMore(false)
        setEnableLoadMore(true)
        setEnableOverScrollBounce(false)
        setEnableOverScrollDrag(false)
    }

}
