/*
 * Binds each AppTask to a row: the icon through Glide, the name, the price formatted with its
 * unit, and the remaining count. The running label appears only when running equals 1. Row clicks
 * go through the base adapter with the position.
 */
package com.ixnevia.boss.ui.fragment

import com.ixnevia.boss.bean.AppTask
import com.ixnevia.boss.common.formatPriceRmb
import com.ixnevia.boss.databinding.ItemTaskBinding
import com.ixnevia.boss.ui.base.BaseRecyclerAdapter
import com.ixnevia.boss.ui.utils.GlideUtils

class TaskAdapter : BaseRecyclerAdapter<ItemTaskBinding, AppTask>() {

    override fun onBindViewHolder(vb: ItemTaskBinding, bean: AppTask, position: Int) {
        vb.apply {
            ivIcon.context.let { cx ->
                GlideUtils.intoView(cx,bean.appIcon,ivIcon)
            }
            tvName.text = bean.appName
            tvMoney.text = "${bean.price.formatPriceRmb()}${bean.unit}"
            tvTotalNum.text = "剩余：${bean.remainNum}"
            tvRunning.text = if (bean.running == 1) "进行中" else ""
            setViewClick(position,root)
        }
    }
}
