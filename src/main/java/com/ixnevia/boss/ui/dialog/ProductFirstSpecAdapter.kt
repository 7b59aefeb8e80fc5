/*
 * Binds one row per first-level spec group: the group name plus a nested, wrapping flexbox list of
 * its values drawn by ProductSpecAdapter. Each bind builds a new child adapter and layout manager,
 * and child item clicks are passed up to this adapter's own listener, so one listener serves every
 * group.
 */
package com.ixnevia.boss.ui.dialog

import androidx.recyclerview.widget.DefaultItemAnimator

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.ixnevia.boss.bean.MallGoodsSpecReceiveBean
import com.ixnevia.boss.databinding.ItemGoodsFirstSpecBinding
import com.ixnevia.boss.ui.base.BaseRecyclerAdapter
import com.ixnevia.boss.ui.utils.FullyFlexboxLayoutManager

class ProductFirstSpecAdapter : BaseRecyclerAdapter<ItemGoodsFirstSpecBinding, MallGoodsSpecReceiveBean>() {

    override fun onBindViewHolder(vb: ItemGoodsFirstSpecBinding, bean: MallGoodsSpecReceiveBean, position: Int) {
        vb.tvFirstName.text = bean.name

        vb.rvChildrenSpec.adapter = ProductSpecAdapter().apply {
            setDatas(bean.values)
            // Child clicks are forwarded to this adapter's listener
            setOnClickAdapterListenter(this@ProductFirstSpecAdapter::invokeOnClickAdapterListenter)
        }
        // Chips flow left to right, wrap onto new lines, and stretch to the same height within
        // each line.
        vb.rvChildrenSpec.layoutManager = FullyFlexboxLayoutManager(vb.rvChildrenSpec.context).apply {
            this.flexDirection = FlexDirection.ROW
            this.flexWrap = FlexWrap.WRAP
            this.alignItems = AlignItems.STRETCH
        }
        (vb.rvChildrenSpec.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    }
}
