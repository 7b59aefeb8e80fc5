/*
 * Binds one income record per row: its date, its phone passed through handleLoginName, and its
 * remark followed by a signed amount.
 */
package com.ixnevia.boss.ui.activity.user

import com.ixnevia.boss.api.UserIntegralBean
import com.ixnevia.boss.common.handleLoginName
import com.ixnevia.boss.databinding.ItemIncomeDetailBinding
import com.ixnevia.boss.ui.base.BaseRecyclerAdapter

class IncomeDetailAdapter :
    BaseRecyclerAdapter<ItemIncomeDetailBinding, UserIntegralBean>() {

    override fun onBindViewHolder(
        vb: ItemIncomeDetailBinding,
        bean: UserIntegralBean,
        position: Int
    ) {
        // addDate is used when it is not blank; otherwise addTime is cut at "T", so "XTY" shows as
        // "X".
        vb.tvAddTime.text =
            bean.addDate.ifBlank { if (bean.addTime.isNotEmpty()) bean.addTime.split("T")[0] else "" }
        vb.tvPhone.text = handleLoginName(bean.phone)
        vb.tvChangeRemark.text = buildString {
            append(bean.changeRemark)
            // Any positive num gets "+" when incomeType is 1 and "-" otherwise; zero and negative
            // values get no added sign.
            append(if (bean.incomeType == 1 && bean.num > 0) "+" else if (bean.num > 0) "-" else "")
            append(bean.num)
        }
        setViewClick(position, vb.root)
    }
}
