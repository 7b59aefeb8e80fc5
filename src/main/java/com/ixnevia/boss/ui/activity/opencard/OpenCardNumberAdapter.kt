/*
 * Binds each NumberListVO into the same row layout used for cities, centring the text and showing
 * its mobileno. The row uses the main colour when check is set and the normal text colour
 * otherwise. Like the city adapter, it reports row taps by position.
 */
package com.ixnevia.boss.ui.activity.opencard

import android.view.Gravity
import com.ixnevia.boss.R
import com.ixnevia.boss.bean.NumberListVO
import com.ixnevia.boss.databinding.ItemOpenCardCityBinding
import com.ixnevia.boss.ui.base.BaseRecyclerAdapter
import com.ixnevia.boss.ui.ext.toColor

class OpenCardNumberAdapter : BaseRecyclerAdapter<ItemOpenCardCityBinding, NumberListVO>() {
    override fun onBindViewHolder(
        vb: ItemOpenCardCityBinding,
        bean: NumberListVO,
        position: Int
    ) {
        vb.tvText.gravity = Gravity.CENTER
        vb.tvText.setTextColor(if (bean.check) R.color.main_color.toColor() else R.color.text_color.toColor())
        vb.tvText.text = bean.mobileno
        setViewClick(position, vb.root)
    }
}
