/*
 * Renders mall goods cards and opens a goods detail screen when one is tapped. onBindViewHolder
 * fills the card and registers its root view for clicks, and subOnClickAdapter receives that click
 * with the position used to look up the item's id.
 */
package com.ixnevia.boss.ui.adapter

import android.content.Intent
import android.graphics.Paint
import android.view.View
import com.ixnevia.boss.bean.MallGoodsBean
import com.ixnevia.boss.common.formatPrice
import com.ixnevia.boss.common.formatPriceRmb
import com.ixnevia.boss.databinding.ItemHomeGoodsBinding
import com.ixnevia.boss.ui.activity.mall.MallGoodsActivity
import com.ixnevia.boss.ui.base.BaseRecyclerAdapter
import com.ixnevia.boss.ui.utils.GlideUtils
import java.math.BigDecimal
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class GoodsAdapter :  BaseRecyclerAdapter<ItemHomeGoodsBinding, MallGoodsBean>() {

    override fun onBindViewHolder(vb: ItemHomeGoodsBinding, bean: MallGoodsBean, position: Int) {
        GlideUtils.intoRoundedCorners(vb.ivGoods.context, bean.picUrl,vb.ivGoods,round=6,cornerType = RoundedCornersTransformation.CornerType.TOP)
        // The points row shows only when sbdIntegral is non-null and above zero, so null, zero or
        // negative values hide it.
        vb.llSbd.visibility = if (bean.sbdIntegral !=null&&  bean.sbdIntegral >BigDecimal.ZERO) View.VISIBLE else View.GONE
        // Null is formatted as zero, so the label text is still set while the row is hidden.
        vb.tvSbdIntegral.text = "+${(bean.sbdIntegral?:BigDecimal.ZERO).formatPrice()}"
        vb.tvGoodsDesc.text = bean.name
        vb.tvGoodsMoney.text = bean.priceDesc
        vb.tvMarketPrice.text = bean.marketPrice.formatPriceRmb()
        // The strike-through flag is ORed into the existing paint flags, so flags already set on
        // the market price text are kept.
        vb.tvMarketPrice.paint.flags = vb.tvMarketPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        setViewClick(position,vb.root)
    }

    override fun subOnClickAdapter(v: View, position: Int) {
        val context = v.context
        val intent = Intent(context, MallGoodsActivity::class.java)
        // The goods id is passed to MallGoodsActivity as the extra "mGoodsId".
        intent.putExtra("mGoodsId",getItem(position).id)
        context.startActivity(intent)
    }
}
