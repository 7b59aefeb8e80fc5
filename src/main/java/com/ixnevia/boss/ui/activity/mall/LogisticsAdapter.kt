/*
 * Binds each tracking entry's text and time to one row and styles the rows by position. The row at
 * position 0 gets the check icon and main_color text. Every other row gets the dot icon with the
 * normal text and hint colours.
 */
package com.ixnevia.boss.ui.activity.mall

import com.ixnevia.boss.R
import com.ixnevia.boss.bean.LogisticsDetailBean
import com.ixnevia.boss.databinding.ItemLogisticsBinding
import com.ixnevia.boss.ui.base.BaseRecyclerAdapter
import com.ixnevia.boss.ui.ext.toColor

class LogisticsAdapter : BaseRecyclerAdapter<ItemLogisticsBinding, LogisticsDetailBean>() {
    override fun onBindViewHolder(vb: ItemLogisticsBinding, bean: LogisticsDetailBean, position: Int) {
        vb.tvContext.text = bean.context
        vb.tvTime.text = bean.time
        // Both branches set all three views, so a recycled row never keeps the previous row's
        // styling.
        if (position == 0) {
            vb.ivImage.setImageResource(R.mipmap.icon_main_check)
            vb.tvContext.setTextColor(toColor(R.color.main_color))
            vb.tvTime.setTextColor(toColor(R.color.main_color))
        } else {
            vb.ivImage.setImageResource(R.mipmap.icon_logistics_dot)
            vb.tvContext.setTextColor(toColor(R.color.text_color))
            vb.tvTime.setTextColor(toColor(R.color.text_hint_color))
        }
    }

}
