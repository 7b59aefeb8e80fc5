/*
 * Binds one row per shop on the order confirmation screen. A row shows the store name, falling
 * back to the app name when it is empty, a nested list of the shop's goods, a tips line only when
 * goodsType is 7, the note, the freight, and a summary of item count and amount payable. All
 * binding is done in the payload overload; passing UPDATE_NOTE_PAYLOAD refreshes only the note
 * text.
 */
package com.ixnevia.boss.ui.adapter

import android.view.View
import com.ixnevia.boss.R
import com.ixnevia.boss.bean.OrderDetailBean
import com.ixnevia.boss.common.buildPrice
import com.ixnevia.boss.common.formatPriceRmb
import com.ixnevia.boss.databinding.ItemConfirmOrderShopBinding
import com.ixnevia.boss.ui.base.BaseRecyclerAdapter
import com.ixnevia.boss.ui.ext.getString
import com.ixnevia.boss.ui.ext.textSpan
import com.ixnevia.boss.ui.ext.toColor
import com.ixnevia.boss.ui.utils.FullyLinearLayoutManager

class ConfirmOrderShopAdapter :
  BaseRecyclerAdapter<ItemConfirmOrderShopBinding, OrderDetailBean>() {
  override fun onBindViewHolder(
    vb: ItemConfirmOrderShopBinding,
    bean: OrderDetailBean,
    position: Int
  ) {
  }

  override fun onBindViewHolder(
    vb: ItemConfirmOrderShopBinding,
    bean: OrderDetailBean,
    position: Int,
    payload: Any?
  ) {
    if (payload == UPDATE_NOTE_PAYLOAD) {
      vb.tvNote.text = bean.comment
    } else {
      vb.tvShopName.text = bean.storeName.ifEmpty { getString(R.string.app_name) }
      // The nested adapter and layout manager are created once per row view and reused when the
      // row is rebound, with only the data swapped. The goods adapter gets this adapter's click
      // listener.
      var adapter = vb.rvGoods.adapter as ConfirmOrderShopSpecAdapter?
      if (adapter == null) {
        adapter = ConfirmOrderShopSpecAdapter()
        adapter.setOnClickAdapterListenter(mOnClickAdapterListenter)
        vb.rvGoods.adapter = adapter
        vb.rvGoods.layoutManager = FullyLinearLayoutManager(vb.rvGoods.context)
      }
      adapter.datas = bean.goodsList
      adapter.notifyDataSetChanged()
      vb.tvTips.visibility = if (bean.goodsType == 7) View.VISIBLE else View.GONE
      vb.tvNote.text = bean.comment
      vb.tvDistributionFreight.text = bean.freightPrice.formatPriceRmb()
      // The count shown is the sum of every item's number.
      val goodsNumber = bean.goodsList.sumOf { it.number }
      // The freight is added to the order price before formatting, so an order price of 100 and
      // freight of 10 give 110 to buildPrice.
      val amountPayable = bean.orderPrice + bean.freightPrice
      vb.tvPriceNote.textSpan("共${goodsNumber}件 实付：￥${(bean.buildPrice(amountPayable))}") {
        this.setSpanText("实付：")
        this.addForegroundColorSpan(R.color.text_color.toColor())
        this.setSpanText("￥${(bean.buildPrice(amountPayable))}")
        this.addForegroundColorSpan(R.color.mall_main.toColor())
      }
      // Taps on the note are reported through the click listener with this row's position.
      setViewClick(position, vb.tvNote)
    }
  }

  companion object {
    /**
     * A plain Any compares by identity, so only this exact instance selects the note-only refresh.
     */
    val UPDATE_NOTE_PAYLOAD = Any()
  }
}
