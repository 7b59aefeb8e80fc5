/*
 * Binds each confirm-order goods line into a row: the picture with 5-unit rounded corners, the
 * name, the spec text, the price text and an "x"-prefixed quantity. The whole row is registered
 * for clicks through the base adapter.
 */
package com.ixnevia.boss.ui.adapter

import com.ixnevia.boss.R
import com.ixnevia.boss.bean.ConfirmOrderGoodsBean
import com.ixnevia.boss.common.toArray
import com.ixnevia.boss.databinding.ItemConfirmOrderShopGoodsBinding
import com.ixnevia.boss.ui.base.BaseRecyclerAdapter
import com.ixnevia.boss.ui.ext.getString
import com.ixnevia.boss.ui.utils.GlideUtils

class ConfirmOrderShopSpecAdapter :
    BaseRecyclerAdapter<ItemConfirmOrderShopGoodsBinding, ConfirmOrderGoodsBean>() {

    override fun onBindViewHolder(
        vb: ItemConfirmOrderShopGoodsBinding,
        bean: ConfirmOrderGoodsBean,
        position: Int
    ) {
        GlideUtils.intoRoundedCorners(vb.ivGoodsImage.context, bean.picUrl,vb.ivGoodsImage,round=5)
        vb.tvGoodsName.text = bean.goodsName
        // Specifications are converted to a String array and joined with spaces, so two specs
        // "red" and "L" give "red L"; if the conversion yields null, the template receives null.
        vb.tvSpec.text= getString(R.string.text_shopping_cart_spec, (bean.specifications.toArray(String::class.java)?.joinToString(" ")))
        vb.tvMemberPrice.text = bean.priceDesc
        vb.tvNumber.text = "x${bean.number}"
        setViewClick(position,vb.root)
    }

}
