/*
 * Binds a single spec value chip whose look depends on bean.check: checked chips get a tinted fill
 * with a 1dp border and matching text colour, unchecked chips a plain fill with no border. Each
 * bind creates a fresh GradientDrawable, and the root view's click is registered through
 * setViewClick with the row position.
 */
package com.ixnevia.boss.ui.dialog

import android.graphics.drawable.GradientDrawable

import com.ixnevia.boss.bean.MallGoodsSpecChildrenBean
import com.ixnevia.boss.databinding.ItemGoodsSpecBinding
import com.ixnevia.boss.ui.R
import com.ixnevia.boss.ui.base.BaseSignCheckAdapter
import com.ixnevia.boss.ui.ext.dp
import com.ixnevia.boss.ui.ext.toColor

class ProductSpecAdapter : BaseSignCheckAdapter<ItemGoodsSpecBinding, MallGoodsSpecChildrenBean>() {

    override fun onBindViewHolder(vb: ItemGoodsSpecBinding, bean: MallGoodsSpecChildrenBean, position: Int) {
        vb.tvSpec.text = bean.value

        // Converted once per bind and shared by both branches, so both chip states get the same
        // 15dp rounding.
        val cornerRadius = 15.dp.toFloat()
        if(bean.check){
            vb.tvSpec.background = GradientDrawable().apply {
                this.cornerRadius = cornerRadius
                this.setColor(R.color.goods_spec_check_bg.toColor())
                this.setStroke(1.dp,R.color.goods_spec_check_text.toColor())
            }
            vb.tvSpec.setTextColor(R.color.goods_spec_check_text.toColor())

        } else{
            vb.tvSpec.background = GradientDrawable().apply {
                this.cornerRadius = cornerRadius
                // These colours come from com.ixnevia.boss.R, not the imported ui R.
                this.setColor(com.ixnevia.boss.R.color.bg.toColor())
            }
            vb.tvSpec.setTextColor(com.ixnevia.boss.R.color.text_color.toColor())
        }

        setViewClick(position, vb.root)
    }
}
