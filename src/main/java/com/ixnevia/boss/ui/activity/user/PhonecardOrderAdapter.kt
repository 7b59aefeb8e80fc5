/*
 * Binds one gift order row. The first goods item fills the image, count, name and price,
 * auditStatus picks the state label, and isSelectNumber chooses between the operator state text
 * and the open-card button. Both buttons are registered through setViewClick with the row
 * position, which the activity maps back to the order.
 */
package com.ixnevia.boss.ui.activity.user

import android.view.View
import com.ixnevia.boss.bean.GiftOrderDetailBean
import com.ixnevia.boss.databinding.ItemPhonecardOrderBinding
import com.ixnevia.boss.ui.base.BaseRecyclerAdapter
import com.ixnevia.boss.ui.utils.GlideUtils

class PhonecardOrderAdapter : BaseRecyclerAdapter<ItemPhonecardOrderBinding, GiftOrderDetailBean>() {

    override fun onBindViewHolder(
        vb: ItemPhonecardOrderBinding,
        bean: GiftOrderDetailBean,
        position: Int
    ) {
        // Only the first goods item is shown. An empty list clears these views.
        bean.goodsList.firstOrNull()?.let {
            GlideUtils.intoView(vb.ivImage.context, it.picUrl, vb.ivImage)
            vb.tvNumber.text = "x${it.number}"
            vb.tvGoodsName.text = it.goodsName
            vb.tvGoodsMoney.text = it.priceDesc
        } ?: run {
            // Rows are recycled, so each field is reset here; otherwise a row would keep the
            // previous order's goods.
            vb.ivImage.setImageDrawable(null)
            vb.tvNumber.text = ""
            vb.tvGoodsName.text = ""
            vb.tvGoodsMoney.text = ""
        }
        // For example, an auditStatus of 0, or any value outside 1..3, falls to else and shows
        // 未提交.
        vb.tvState.text = when (bean.auditStatus) {
            3 -> "审核拒绝"
            2 -> "审核通过"
            1 -> "待审核"
            else -> "未提交"
        }
        // An isSelectNumber value other than 0 or 1 hides both tvOpState and buttonOpenCard.
        vb.tvOpState.visibility = if (bean.isSelectNumber == 1) View.VISIBLE else View.GONE
        vb.tvOpState.text = bean.opStatus
        vb.buttonOpenCard.visibility = if (bean.isSelectNumber == 0) View.VISIBLE else View.GONE
        // The reason text is set even while hidden; only an empty rejectReason hides it.
        vb.tvRejectReason.visibility = if (bean.rejectReason.isNotEmpty()) View.VISIBLE else View.GONE
        vb.tvRejectReason.text = "拒绝原因：${bean.rejectReason}"
        // This button shows for every status except 2, including refused (3) and not yet
        // submitted.
        vb.buttonSupplementaryInformation.visibility = if (bean.auditStatus != 2) View.VISIBLE else View.GONE
        setViewClick(position, vb.buttonOpenCard, vb.buttonSupplementaryInformation)
    }
}
