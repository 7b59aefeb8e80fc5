/*
 * Fills one row for each OpcardRecordVO, putting a fixed Chinese label in front of every field.
 */
package com.ixnevia.boss.ui.activity.opencard

import com.ixnevia.boss.bean.OpcardRecordVO
import com.ixnevia.boss.databinding.ItemOpenCardRecordBinding
import com.ixnevia.boss.ui.base.BaseRecyclerAdapter

class OpenCardRecordAdapter : BaseRecyclerAdapter<ItemOpenCardRecordBinding, OpcardRecordVO>() {
    override fun onBindViewHolder(
        vb: ItemOpenCardRecordBinding,
        bean: OpcardRecordVO,
        position: Int
    ) {
        vb.tvServNumber.text = "新开号码:${bean.servnumber}"
        vb.tvEparchyCode.text = "归属地:${bean.eparchyCode}"
        vb.tvTelno.text = "联系电话:${bean.telno}"
        vb.tvUserName.text = "用户姓名:${bean.userName}"
        // Province, city and address are joined with no separator, and a null field would print as
        // the text null.
        vb.tvAddress.text = "地址:${bean.province}${bean.city}${bean.address}"
        vb.tvAddTime.text = "创建时间:${bean.addTime}"
    }
}
