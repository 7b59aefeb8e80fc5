/*
 * A search bar that inflates its white layout only when the style attribute is SV_WHITE, which is
 * also the default. That layout holds a text field, an optional search text and an optional back
 * icon. The hint, the text and the clear/search callback all go through that binding, so with any
 * other style they do nothing and text is empty. setHint and setClearListener forward to the
 * properties, whose setters use @JvmName so their JVM names do not clash with those functions.
 */
package com.ixnevia.boss.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ixnevia.boss.ui.R
import com.ixnevia.boss.ui.databinding.ViewWhiteSearchBinding
import com.ixnevia.boss.ui.listener.OnSearchEditorActionListener
import com.ixnevia.boss.ui.listener.TextWatcher

/**
 * 搜索控件
 *
 */

class SearchView : FrameLayout {

    private var mViewWhiteSearchBinding: ViewWhiteSearchBinding? = null
    private var showSearchText = false
    private var isShowLeft = false
    var hint: String = ""
        @JvmName("hint") set(value) {
            mViewWhiteSearchBinding?.searchBar?.hint = value
            field = value
        }
    private var mSvStyle = SV_WHITE

    private var mClearWatcher: TextWatcher? = null

    var clearListener: (() -> Unit)? = null
        /**
         * The callback is attached in four places: the keyboard action, searchBar's own
         * clearListener, a text watcher that fires when the text becomes empty, and the tvSearch
         * click. The previous watcher is removed first, so repeated assignments do not stack
         * calls.
         */
        @JvmName("clearListener") set(value) {
            mViewWhiteSearchBinding?.apply {
                searchBar.setOnEditorActionListener(OnSearchEditorActionListener {
                    value?.invoke()
                })
                searchBar.clearListener = value
                mClearWatcher?.let { searchBar.removeTextChangedListener(it) }
                val watcher = TextWatcher(searchBar) { _, it ->
                    if (it.isNullOrEmpty()) value?.invoke()
                }
                searchBar.addTextChangedListener(watcher)
                mClearWatcher = watcher
                tvSearch.setOnClickListener {
                    value?.invoke()
                }
            }
            field = value
        }

    var onLeftClickListener: ((v: View)->Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes) {
        init(attributes)
    }

    fun getText(): String {
        if (mViewWhiteSearchBinding != null) {
            return mViewWhiteSearchBinding!!.searchBar.text.toString()
        }
        return ""
    }

    val text: String @JvmName("text") get() = getText()

    fun setHint(value: String) { hint = value }

    fun setClearListener(listener: (() -> Unit)?) { clearListener = listener }

    private fun init(attrs: AttributeSet?) {
        //控件属性设置
        attrs?.run {
            val array = context.obtainStyledAttributes(this, R.styleable.SearchView)
            array.apply {
                mSvStyle = getInt(R.styleable.SearchView_sv_style, mSvStyle)
                showSearchText = getBoolean(R.styleable.SearchView_sv_show_search_text, false)
                isShowLeft = getBoolean(R.styleable.SearchView_sv_show_left, false)
            }
            // Recycling returns the TypedArray for reuse, so it must come after all reads.
            array.recycle()
        }

        // 默认为白色样式
        if (mSvStyle == SV_WHITE){
            mViewWhiteSearchBinding = ViewWhiteSearchBinding.inflate(LayoutInflater.from(context), this, true)
            mViewWhiteSearchBinding?.tvSearch?.visibility = if (showSearchText) VISIBLE else GONE
            mViewWhiteSearchBinding?.ivBack?.visibility = if (isShowLeft) VISIBLE else GONE
            // The back icon only acts when the context is an Activity.
            mViewWhiteSearchBinding?.ivBack?.setOnClickListener{
                (context as? Activity)?.onBackPressed()
            }
        }
    }

    companion object {
        const val SV_WHITE = 1
    }
}
