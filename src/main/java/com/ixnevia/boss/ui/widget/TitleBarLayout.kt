/*
 * A title bar built on FrameLayout: it inflates its own binding with a back icon, a title, right
 * text and a right image, and each property setter pushes its value straight into one of those
 * child views. Construction reads the XML attributes into those properties first. A style code
 * then picks the back icon, title colour and background. Taps on the three child views go through
 * one onClick, which calls optional lambdas, and the back icon falls back to the hosting
 * Activity's back press. Plain setter and getter functions and @JvmName names give Java callers
 * direct method names.
 */
package com.ixnevia.boss.ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.ixnevia.boss.ui.R
import com.ixnevia.boss.ui.databinding.TitleBarLayoutBinding
import com.ixnevia.boss.ui.ext.visible

class TitleBarLayout : FrameLayout,View.OnClickListener{

    private lateinit var viewBinding : TitleBarLayoutBinding

    /**标题栏背景色 **/
    open var bgColor : ColorDrawable = ColorDrawable(ContextCompat.getColor(context,R.color.colorPrimaryDark))
        set(value) {
            field = value
            ViewCompat.setBackground(this,value)
        }

    /**设置标题颜色 **/
    open var titleTextColor : Int
        get() = viewBinding.tvTitle.currentTextColor
        set(value) {
            viewBinding.tvTitle.setTextColor(value)
        }

    /**设置标题是否加粗 **/
    open var isTitleBold : Boolean = false
        set(value) {
            field = value
            // False leaves the current typeface in place, so this setter can turn bold on but
            // cannot turn it off.
            if (value) {
               viewBinding.tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
        }

    /**设置左边图片 **/
    open var leftImage:Int = R.mipmap.new_nav_back
        set(value) {
            field = value
            viewBinding.ivBack.setImageResource(value)
        }
    /**是否显示左边返回按钮  */
    open var isShowLeft:Boolean = true
        @JvmName("showLeft") set(value) {
            field = value
            viewBinding.ivBack.visibility = if (isShowLeft) View.VISIBLE else View.GONE
        }
    /**标题栏文字  */
    open var titleStr:String = ""
        @JvmName("titleStr") set(value) {
            field = value
            viewBinding.tvTitle.text = value
        }
    /**右边文字颜色  */
    open var rightTextColor:Int = ContextCompat.getColor(context, R.color.text_color)
        @JvmName("rightTextColor") set(value) {
            field = value
            viewBinding.tvRightText.setTextColor(value)
        }
    /**  右边文字  */
    open var rightStr:String = ""
        @JvmName("rightStr") set(value) {
            // An empty string is ignored, so the previous text and visibility stay; this setter
            // cannot clear or hide the right text.
            if (value.isNotEmpty()) {
                field = value
                viewBinding.tvRightText.text = value
                viewBinding.tvRightText.visible()
            }
        }
    /**  右边图片 */
    open var rightImage:Int? = null
        set(value) {
            // Null or 0, which is what init passes when the attribute is absent, is still stored
            // but leaves the image view untouched.
            if (value != null && value > 0) {
                viewBinding.ivRightImage.setImageResource(value)
                viewBinding.ivRightImage.visible()
            }
            field = value
        }

    /**
     * When this is null, tapping the back icon calls onBackPressed on the context if that context
     * is an Activity.
     */
    var onLeftClickListener: ((v: View?) -> Unit)? = null
    /**  右边文字点击  */
    var onRightTextClickListener: ((v: View?) -> Unit)? = null
        @JvmName("onRightTextClickListener") set
    /**  右边图片点击  */
    var onRightImageClickListener: ((v: View?) -> Unit)? = null


    /**
     * With no attributes, init skips attribute parsing and the default TBL_MAIN style applies.
     */
    constructor(context: Context) : this(context,null)


    constructor(context: Context, attrs: AttributeSet?) : super(context,attrs){
        init(attrs)
    }

    /**
     * This initializer runs before the constructor body calls init, so TBL_MAIN is already in
     * place when no tbl_style attribute is given.
     */
    private var mTblStyle = TBL_MAIN

    private fun init(attrs: AttributeSet?) {
        // Inflation must come first, because every property setter below writes to viewBinding and
        // would fail on the uninitialized lateinit.
        viewBinding = TitleBarLayoutBinding.inflate(LayoutInflater.from(context),this,true)
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBarLayout)
            mTblStyle =  ta.getInt(R.styleable.TitleBarLayout_tbl_style, mTblStyle)
            rightImage = ta.getResourceId(R.styleable.TitleBarLayout_right_image,0)
            rightStr = ta.getString(R.styleable.TitleBarLayout_right_str) ?: ""
            rightTextColor = ta.getColor(R.styleable.TitleBarLayout_right_str_color, ContextCompat.getColor(context, R.color.text_color))
            titleStr = ta.getString(R.styleable.TitleBarLayout_title_str) ?: ""
            isTitleBold = ta.getBoolean(R.styleable.TitleBarLayout_is_title_bold,false)
            isShowLeft = ta.getBoolean(R.styleable.TitleBarLayout_is_show_left,true)
            ta.recycle()
        }

        // TBL_LOGIN (2), or any other value, matches no branch, so no background, back icon or
        // title colour is set here.
        when(mTblStyle){
            TBL_MAIN -> {
                leftImage = R.mipmap.icon_blak_back
                titleTextColor = ContextCompat.getColor(context, R.color.text_color)
                bgColor = ColorDrawable(ContextCompat.getColor(context,R.color.colorPrimaryDark))
            }
            TBL_TRANSPARENT ->{
                leftImage = R.mipmap.new_nav_back
                titleTextColor = ContextCompat.getColor(context,R.color.white)
                bgColor = ColorDrawable(Color.TRANSPARENT)
            }
        }

        // All three child views share this listener, and onClick tells them apart by identity.
        viewBinding.ivBack.setOnClickListener(this)
        viewBinding.ivRightImage.setOnClickListener(this)
        viewBinding.tvRightText.setOnClickListener(this)

    }


    override fun onClick(v: View) {
       if (v == viewBinding.ivBack) {
          onLeftClickListener?.let {
              it(v)
          } ?: run {
              // Only when no left listener is set, and only when the context is an Activity;
              // otherwise the tap does nothing.
              if (context is Activity) {
                  (context as Activity).onBackPressed()
              }
          }
       } else if (v == viewBinding.ivRightImage) {
          onRightImageClickListener?.let {
              it(v)
          }
       } else if (v == viewBinding.tvRightText){
           onRightTextClickListener?.let {
               it(v)
           }
       }
    }

    fun setBgColor(color: Int) {
        bgColor = ColorDrawable(color)
    }

    companion object {
        const val TBL_MAIN = 1
        const val TBL_LOGIN = 2
        const val TBL_TRANSPARENT = 3
    }

    fun getTitleTextView(): TextView = viewBinding.tvTitle

    fun getRightTextView(): TextView = viewBinding.tvRightText

    fun getRightImageView(): ImageView = viewBinding.ivRightImage

    val rightTextView: TextView @JvmName("rightTextView") get() = viewBinding.tvRightText

    val rightImageView: ImageView @JvmName("rightImageView") get() = viewBinding.ivRightImage

    /**
     * These functions forward to the property setters, so the same rules apply, such as empty
     * strings being ignored by setRightStr.
     */
    fun setTitleStr(value: String) { titleStr = value }

    fun setRightStr(value: String) { rightStr = value }

    fun setRightTextColor(value: Int) { rightTextColor = value }

    fun setShowLeft(value: Boolean) { isShowLeft = value }

    fun setRightImage(value: Int) { rightImage = value }

    fun setOnRightTextClickListener(listener: ((v: View?) -> Unit)?) { onRightTextClickListener = listener }

}
