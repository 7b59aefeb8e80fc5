/*
 * Renders each City as one text row, using the main colour when its check flag is set and the
 * normal text colour otherwise. It also registers the row's root view so a tap is reported with
 * that row's position.
 */
package com.ixnevia.boss.ui.activity.opencard

import com.ixnevia.boss.R
import com.ixnevia.boss.bean.City
import com.ixnevia.boss.databinding.ItemOpenCardCityBinding
import com.ixnevia.boss.ui.base.BaseRecyclerAdapter
import com.ixnevia.boss.ui.ext.toColor

class OpenCardCityAdapter :BaseRecyclerAdapter<ItemOpenCardCityBinding, City>(){
    override fun onBindViewHolder(
        vb: ItemOpenCardCityBinding,
        bean: City,
        position: Int
    ) {
        vb.tvText.setTextColor(if (bean.check) R.color.main_color.toColor() else R.color.text_color.toColor())
        vb.tvText.text = bean.name
        setViewClick(position, vb.root)
    }
}
