/*
 * Shows a number between a reduce view and an add view, and each click changes it by one within
 * minNumber and maxNumber. onClick checks the limits and enableAdd, then sets number, whose setter
 * rewrites tvNumber, and then passes the new value to the listener. Assigning number directly
 * updates the text but does not call the listener.
 */
package com.ixnevia.boss.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixnevia.boss.databinding.ViewNumberAddReduceBinding
import com.ixnevia.boss.ui.ext.bindViewClick

/**
 * 数字增减组件
 *
 */

class NumberAddReduceView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), View.OnClickListener {
    private var listener: ((Int) -> Unit)? = null

    private val vb = ViewNumberAddReduceBinding.inflate(LayoutInflater.from(context), this, true)

    /**最小值规定*/
    var minNumber = 0

    /**最大值规定*/
    var maxNumber = -1

    /**是否允许增加数字*/
    var enableAdd = true

    /**数字变化监听*/
    fun setNumberChangeListener(listener: ((Int) -> Unit)? = null){
        this.listener = listener
    }

    init {
        bindViewClick(this, vb.tvNumberReduce, vb.tvNumberAdd)
        enableAdd = true
    }

    /**已经点击过的数字*/
    var number = minNumber
        set(value) {
            field = value
            changeNumber()
        }

    override fun onClick(v: View) {
        if (v == vb.tvNumberReduce) {
            if (number > minNumber) {
                number--
                changeNumber()
                listener?.invoke(number)
            }
        } else if (v == vb.tvNumberAdd) {
            if (enableAdd) {
                // A maxNumber of -1 means there is no upper limit; with maxNumber 5, the add click
                // stops once number reaches 5.
                if (maxNumber == -1 || number < maxNumber) {
                    number++
                    changeNumber()
                    listener?.invoke(number)
                }
            }
        }

    }

    private fun changeNumber() {
        vb.tvNumber.text = number.toString()
    }

}
