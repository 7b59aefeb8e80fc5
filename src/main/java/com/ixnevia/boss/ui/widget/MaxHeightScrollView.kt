/*
 * A ScrollView that can cap its own height. max_height is read once from XML and, when positive,
 * replaces the parent's height constraint while measuring. It also hides the vertical scrollbar
 * and turns off over-scroll effects.
 */
package com.ixnevia.boss.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView

import com.ixnevia.boss.R

class MaxHeightScrollView : ScrollView {
    private var mMaxHeight: Int = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        attrs?.apply {
            context.obtainStyledAttributes(this, R.styleable.MaxHeightScrollView).apply {
                // 0 or absent means no limit.
                mMaxHeight = getDimensionPixelOffset(R.styleable.MaxHeightScrollView_max_height, mMaxHeight)
                recycle()
            }
        }
        isVerticalScrollBarEnabled = false
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The cap replaces the parent's spec outright: with max 300px, 800px of content measures
        // at 300 and scrolls, while 120px of content measures at 120.
        if (mMaxHeight > 0) {
            //限制view的最大高度
            val maxHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                    mMaxHeight, View.MeasureSpec.AT_MOST)
            super.onMeasure(widthMeasureSpec, maxHeightMeasureSpec)

        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
