/*
 * A TextView-based button whose look comes from a numbered style. init reads the style, text size
 * and corner radius from XML, with dp defaults, and changeStyle then builds normalDrawable and the
 * text color for that style. A grey rounded background, enableFalseDrawable, is shown while the
 * button is turned off through enable. The view registers itself as its own click listener and
 * keeps any outside listener aside. That listener runs only when the button is enabled and, if a
 * VariableViewUtils is set, its clickValidator passes.
 */
package com.ixnevia.boss.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.ixnevia.boss.ui.R
import com.ixnevia.boss.ui.listener.OnValidationResultListener
import com.ixnevia.boss.ui.utils.VariableViewUtils

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Clicks always reach this class's onClick first, and it decides whether the caller's listener
 * runs.
 */
class CommonButton : AppCompatTextView, View.OnClickListener, OnValidationResultListener {
    /**
     * 样式-带默认渐变色
     */
    private var mCBStyle = CB_NORMAL
    private var stroke: Int = 0
    /**
     * Pixel text size: 16dp by default, replaced by but_text_size when given.
     */
    private var textSize: Int = 0
    /**
     * Corner radius in pixels for every GradientDrawable built here, 30dp unless the radius
     * attribute is set; the CB_NORMAL and CB_MALL_GRADUAL drawable resources do not use it.
     */
    private var radius: Float = 0f

    /** 点击事件回调的监听  */
    private var mOnClickListener: OnClickListener? = null
    /**
     * The enabled state set through enable, kept apart from View.isEnabled, so a turned-off button
     * still receives touches but onClick drops them.
     */
    private var defaultEnable = true
    private var mVariableViewUtils: VariableViewUtils? = null
    private var normalDrawable: Drawable? = null
    /**
     * Grey text_hint_color background for the off state, built once in init with the radius known
     * at that time.
     */
    private var enableFalseDrawable: Drawable? = null
    /**
     * 获取按钮样式
     */
    val cbStyle: Int
        get() = mCBStyle

    constructor(context: Context) : this(context, null)

    /**
     * Registers this as the listener through super, bypassing the override below, so later outside
     * listeners are stored instead of replacing it.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        super.setOnClickListener(this)
        init(attrs)
    }

    /**
     * Sizes and attributes come first because changeStyle and the disabled drawable both use
     * radius and stroke.
     */
    fun init(attrs: AttributeSet?) {
        // AutoSizeUtils turns these dp defaults into pixels; at a density of 2 the 30dp radius
        // becomes 60px.
        stroke = AutoSizeUtils.dp2px(context, 1F)
        textSize = AutoSizeUtils.dp2px(context, 16F)
        radius = AutoSizeUtils.dp2px(context, 30F).toFloat()

        // Attribute values replace the defaults only when present; without attrs the dp defaults
        // stay.
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.CommonButton)
            mCBStyle = array.getInt(R.styleable.CommonButton_cb_style, CB_NORMAL)
            textSize = array.getDimensionPixelSize(R.styleable.CommonButton_but_text_size, textSize)
            radius = array.getDimension(R.styleable.CommonButton_radius, radius)
            array.recycle()
        }

        /**初始化按钮样式*/
        changeStyle()
        /**设置不可用时的背景*/
        val gradientDrawable = GradientDrawable()
        // Built after changeStyle: during init defaultEnable is still true, so changeStyle applied
        // normalDrawable and did not need this one.
        var color = ContextCompat.getColor(context, R.color.text_hint_color)
        gradientDrawable.setColor(color)
        gradientDrawable.cornerRadius = radius
        enableFalseDrawable = gradientDrawable
        // Sizes are already pixels, so COMPLEX_UNIT_PX keeps the platform from scaling them again.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        gravity = Gravity.CENTER
    }

    /**
     * Without an argument it reapplies the current style. A style change while turned off updates
     * normalDrawable and the text color but keeps the grey background until enable(true).
     */
    fun changeStyle(cbStyle: Int = mCBStyle) {
        mCBStyle = cbStyle
        when (cbStyle) {
            CB_NORMAL -> {
                normalDrawable = ContextCompat.getDrawable(context, R.drawable.bg_main_button_gradual)
                setTextColor(ContextCompat.getColor(context, R.color.white))
            }
            // Stroke-only styles set no fill, so the parent shows through inside the border, and
            // the text takes the border color.
            CB_STROKE_TEXT -> {
                val gradientDrawable = GradientDrawable()
                gradientDrawable.cornerRadius = radius
                var color = ContextCompat.getColor(context, R.color.text_color)
                gradientDrawable.setStroke(stroke, color)
                normalDrawable = gradientDrawable
                setTextColor(color)
            }
            CB_RED -> {
                /**设置背景*/
                val gradientDrawable = GradientDrawable()
                var color = ContextCompat.getColor(context, R.color.button_red)
                gradientDrawable.setColor(color)
                gradientDrawable.cornerRadius = radius
                normalDrawable = gradientDrawable
                /**设置字体颜色*/
                color = ContextCompat.getColor(context, R.color.white)
                setTextColor(color)
            }
            CB_STROKE_NORMAL -> {
                val gradientDrawable = GradientDrawable()
                gradientDrawable.cornerRadius = radius
                var color = ContextCompat.getColor(context, R.color.main_color)
                gradientDrawable.setStroke(stroke, color)
                normalDrawable = gradientDrawable
                setTextColor(color)
            }
            CB_STROKE_HINT -> {
                val gradientDrawable = GradientDrawable()
                gradientDrawable.cornerRadius = radius
                var color = ContextCompat.getColor(context, R.color.text_login_hint)
                gradientDrawable.setStroke(stroke, color)
                normalDrawable = gradientDrawable
                setTextColor(color)
            }
            CB_AUTH -> {
                val gradientDrawable = GradientDrawable()
                gradientDrawable.cornerRadius = radius
                gradientDrawable.setColor(ContextCompat.getColor(context, R.color.text_tag))
                normalDrawable = gradientDrawable
                setTextColor(ContextCompat.getColor(context, R.color.text_hint_color_2))
            }

            CB_BLUE -> {
                /**设置背景*/
                val gradientDrawable = GradientDrawable()
                var color = ContextCompat.getColor(context, R.color.blue)
                gradientDrawable.setColor(color)
                gradientDrawable.cornerRadius = radius
                normalDrawable = gradientDrawable
                /**设置字体颜色*/
                color = ContextCompat.getColor(context, R.color.white)
                setTextColor(color)

            }
            CB_WELFARE -> {
                val gradientDrawable = GradientDrawable()
                gradientDrawable.cornerRadius = radius
                var color = ContextCompat.getColor(context, R.color.text_color)
                gradientDrawable.setColor(color)
                normalDrawable = gradientDrawable
                setTextColor(ContextCompat.getColor(context, R.color.welfare_num))

            }
            CB_MALL_GRADUAL->{
                normalDrawable = ContextCompat.getDrawable(context, R.drawable.buy_now_gradient_default)
                setTextColor(ContextCompat.getColor(context, R.color.white))

            }
            CB_MALL_STROKE -> {
                val gradientDrawable = GradientDrawable()
                gradientDrawable.cornerRadius = radius
                var color = ContextCompat.getColor(context, R.color.mall_main)
                gradientDrawable.setStroke(stroke, color)
                normalDrawable = gradientDrawable
                setTextColor(color)
            }
            CB_HINT_TEXT_STROKE -> {
                val gradientDrawable = GradientDrawable()
                gradientDrawable.cornerRadius = radius
                var color = ContextCompat.getColor(context, R.color.text_hint_color_2)
                gradientDrawable.setStroke(stroke, color)
                normalDrawable = gradientDrawable
                setTextColor(color)
            }
            CB_MALL -> {
                /**设置背景*/
                val gradientDrawable = GradientDrawable()
                var color = ContextCompat.getColor(context, R.color.mall_main)
                gradientDrawable.setColor(color)
                gradientDrawable.cornerRadius = radius
                normalDrawable = gradientDrawable
                /**设置字体颜色*/
                color = ContextCompat.getColor(context, R.color.white)
                setTextColor(color)

            }

            CB_MAIN_TEXT_STROKE -> {
                val gradientDrawable = GradientDrawable()
                gradientDrawable.cornerRadius = radius
                var color = ContextCompat.getColor(context, R.color.text_color)
                gradientDrawable.setStroke(stroke, color)
                normalDrawable = gradientDrawable
                setTextColor(color)
            }
            CB_STROKE_WHITE -> {
                val gradientDrawable = GradientDrawable()
                gradientDrawable.cornerRadius = radius
                var color = ContextCompat.getColor(context, R.color.white)
                gradientDrawable.setStroke(stroke, color)
                normalDrawable = gradientDrawable
                setTextColor(color)
            }
            else -> {
            }
        }
        // For a style outside 1 to 14 no branch runs, so normalDrawable and the text color keep
        // their earlier values; on the first call from init normalDrawable is still null and the
        // background is cleared.
        ViewCompat.setBackground(this, if (defaultEnable) normalDrawable else enableFalseDrawable)
    }

    /**
     * Passing this re-registers the view's own listener; any other value, null included, only goes
     * into mOnClickListener and is called from onClick.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        if (this == l)
            super.setOnClickListener(this)
        else
            mOnClickListener = l
    }

    /**
     * 设置输入验证
     */
    fun setVariableViewUtils(variableViewUtils: VariableViewUtils) {
        mVariableViewUtils = variableViewUtils
    }

    /**
     * No stored listener means nothing happens; when turned off the click is dropped; with a
     * validator the listener runs only if clickValidator returns true; otherwise it runs directly.
     */
    override fun onClick(v: View?) {
        mOnClickListener?.run {
            if (!defaultEnable) {
                return
            }
            // The inner block ends in an if without else and yields Unit, so the elvis branch runs
            // only when mVariableViewUtils is null; there onClick resolves to the listener
            // received by the outer run, not to this method.
            mVariableViewUtils?.run {
                if (clickValidator()) {
                    mOnClickListener?.onClick(v)
                }
            } ?: onClick(v)
        }
    }

    /**
     * Swaps the background only on a real change of state, so repeated calls with the same value
     * change nothing visible; the argument is returned unchanged.
     */
    override fun enable(enable: Boolean): Boolean {
        if (enable && !defaultEnable) {
            ViewCompat.setBackground(this, normalDrawable)
        }
        if (!enable && defaultEnable) {
            ViewCompat.setBackground(this, enableFalseDrawable)
        }
        defaultEnable = enable
        return enable
    }


    /**
     * Values for the cb_style attribute and for changeStyle; each has its own branch there, and
     * the XML default is CB_NORMAL.
     */
    companion object {
        /**::纯颜色渐变背景,白色字体 */
        const val CB_NORMAL: Int = 1
        /**::文字色边框+文字色字体  */
        const val CB_STROKE_TEXT: Int = 2
        /**::有颜色背景,白色字  */
        const val CB_RED: Int = 3
        /**::主题色边框+主题色字体  */
        const val CB_STROKE_NORMAL: Int = 4
        /**::提示色边框+提示色字体  */
        const val CB_STROKE_HINT: Int = 5

        /** ::标签色背景+提示色字体 （认证）  */
        const val CB_AUTH: Int = 6
        /** :蓝色背景,白色字体  */
        const val CB_BLUE: Int = 7
        /**文字色背景，福利数字色字体  */
        const val CB_WELFARE: Int = 8
        /**商城渐变背景，白色字体  */
        const val CB_MALL_GRADUAL: Int = 9
        /**商城主色边框，商城主色字  */
        const val CB_MALL_STROKE: Int = 10
        /**提示色边框，提示色字  */
        const val CB_HINT_TEXT_STROKE: Int = 11
        /** 商城主色背景, 白色字  */
        const val CB_MALL: Int = 12
        /** 主体色边框 字体  */
        const val CB_MAIN_TEXT_STROKE: Int = 13
        /** 白色边框,白色字体     */
        const val CB_STROKE_WHITE: Int = 14
    }

}
