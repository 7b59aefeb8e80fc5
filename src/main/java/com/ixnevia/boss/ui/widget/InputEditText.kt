/*
 * An EditText with a tap-to-clear icon at its right end and a shake animation helper. init picks
 * the icon, sizes and hides it, then registers the view as its own focus listener and text
 * watcher. Focus and text changes call setClearIconVisible, so the icon shows only while the field
 * has focus and text. A release on the icon clears the text and then calls clearListener.
 */
package com.ixnevia.boss.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.KeyListener
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.EditText

import androidx.core.content.ContextCompat

import com.ixnevia.boss.ui.R
import com.ixnevia.boss.ui.utils.Logger

class InputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.editTextStyle) : EditText(context, attrs, defStyle), View.OnFocusChangeListener, TextWatcher {
    private var hasFoucs: Boolean = false
    private var mClearDrawable: Drawable? = null
    var clearListener: (() -> Unit)? = null

    /**
     * A null key listener, as for a read-only field, also removes the focus listener, so focus no
     * longer toggles the icon.
     */
    override fun setKeyListener(input: KeyListener?) {
        super.setKeyListener(input)
        onFocusChangeListener = if (input != null) this else null
    }

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // Index 2 is the right compound drawable; one set in XML wins, then the ie_clear
        // attribute, then delete_selector.
        mClearDrawable = compoundDrawables[2]
        if (mClearDrawable == null) {
            attrs?.apply {
                context.obtainStyledAttributes(this, R.styleable.InputEditText)?.apply {
                    mClearDrawable = getDrawable(R.styleable.InputEditText_ie_clear)
                    recycle()
                }
            }
            mClearDrawable ?: run {
                mClearDrawable = ContextCompat.getDrawable(context, R.drawable.delete_selector)
            }
        }
        // setCompoundDrawables uses bounds as given, so without intrinsic-size bounds the icon
        // would draw at zero size.
        mClearDrawable!!.setBounds(0, 0, mClearDrawable!!.intrinsicWidth, mClearDrawable!!.intrinsicHeight)
        setClearIconVisible(false)
        onFocusChangeListener = this
        addTextChangedListener(this)
        // Raw pixels, not dp, between the text and the icon.
        compoundDrawablePadding = 40
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> compoundDrawables[2]?.run {
                // The hit area spans the drawable padding and the icon, up to the inner edge of
                // the right padding: width 500, paddingRight 20, icon 40 and drawable padding 40
                // give totalPaddingRight 100, so x between 400 and 480 clears.
                val touchable = event.x > width - totalPaddingRight && event.x < width - paddingRight
                if (touchable) {
                    setText("")
                    clearListener?.invoke()
                }
            }
        }

        // The event still goes to EditText, so its normal touch handling runs after a clear.
        return super.onTouchEvent(event)
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        hasFoucs = hasFocus
        if (hasFocus) {
            setClearIconVisible(text.isNotEmpty())
            if (!TextUtils.isEmpty(text)) {
                try {
                    // Posted, so the cursor moves to the end on a later pass of the message loop
                    // rather than inside the focus change.
                    post { setSelection(text.length) }
                } catch (e: Exception) {
                    Logger.e(e)
                }
            }
        } else {
            setClearIconVisible(false)
        }
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
    }


    protected fun setClearIconVisible(visible: Boolean) {
        val right = if (visible) mClearDrawable else null
        setCompoundDrawables(compoundDrawables[0],
                compoundDrawables[1], right, compoundDrawables[3])
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count:
    Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Text set while unfocused never shows the icon because of this check.
        if (hasFoucs) {
            setClearIconVisible(s.isNotEmpty())
        }
    }

    override fun afterTextChanged(s: Editable) {
    }

    fun setShakeAnimation() {
        this.setAnimation(shakeAnimation(5))
    }


    companion object {
        /**
         * Moves the view 10px right and back; CycleInterpolator repeats that counts times in
         * 1000ms, so 5 gives one cycle every 200ms.
         */
        fun shakeAnimation(counts: Int): Animation {
            val translateAnimation = TranslateAnimation(0f, 10f, 0f, 0f)
            translateAnimation.interpolator = CycleInterpolator(counts.toFloat())
            translateAnimation.duration = 1000
            return translateAnimation
        }
    }

    fun focusable() {
        isFocusable = true
        isFocusableInTouchMode = true
        requestFocus()
    }

}
