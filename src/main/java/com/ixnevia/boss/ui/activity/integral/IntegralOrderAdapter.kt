/*
 * Binds each award record to a row showing its order number, points type, order time, receipt
 * time, amount and a status label. A single adapter-wide status, not a per-record field, picks the
 * label and the amount wording, so every row shows the same status. The caller must set status to
 * match the list it loads before binding.
 */
package com.ixnevia.boss.ui.activity.integral

import android.view.View
import com.ixnevia.boss.bean.SbdAwardRecordVO
import com.ixnevia.boss.common.formatPrice
import com.ixnevia.boss.databinding.ItemIntegralOrderBinding
import com.ixnevia.boss.ui.base.BaseRecyclerAdapter

class IntegralOrderAdapter(var status: Int = 1) :
    BaseRecyclerAdapter<ItemIntegralOrderBinding, SbdAwardRecordVO>() {


    override fun onBindViewHolder(vb: ItemIntegralOrderBinding, bean: SbdAwardRecordVO, position: Int) {
        vb.tvOrderSn.text = "订单号：${bean.orderSn}"
        vb.tvTypeRemark.text = "积分类型：${bean.typeRemark}"
        vb.tvAddTime.text = "订单时间：${bean.addTime}"
        vb.tvSendTime.text = "收货时间：${bean.confirmTime}"
        // These two resets run on every bind, so a recycled row never keeps the visibility or
        // click listener it had before.
        vb.tvInfo.visibility = View.GONE
        vb.textViewMore.setOnClickListener(null)
        // A status outside 1 to 4 matches no branch, so tvAmount and textViewMore keep whatever
        // text the view showed last.
        when (status) {
            1 -> {
                // Statuses 1 and 2 show an estimated amount plus a second disclaimer line.
                // Statuses 3 and 4 show only the formatted amount.
                vb.tvAmount.text = "预估补贴积分${bean.amount.formatPrice()}\n以实际发放为准"
                vb.textViewMore.text = "排队中"
            }
            2 -> {
                vb.tvAmount.text = "预估补贴积分${bean.amount.formatPrice()}\n以实际发放为准"
                vb.textViewMore.text = "待发放"

            }
            3 -> {
                vb.tvAmount.text = "${bean.amount.formatPrice()}"
                vb.textViewMore.text = "已发放"
            }
            4 -> {
                vb.tvAmount.text = "${bean.amount.formatPrice()}"
                vb.textViewMore.text = "已退回"
            }
        }

        setViewClick(position, vb.root)


    }


}
