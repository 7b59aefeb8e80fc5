/*
 * Binds each filter option: checked items get the checked background and white text, the others
 * get the normal style. Each row's root is registered for clicks through the base adapter's
 * setViewClick.
 */
package com.ixnevia.boss.ui.dialog

import com.ixnevia.boss.R
import com.ixnevia.boss.bean.CommomCheckBean
import com.ixnevia.boss.databinding.ItemFilterBinding
import com.ixnevia.boss.ui.base.BaseSignCheckAdapter
import com.ixnevia.boss.ui.ext.toColor

class FilterAdapter : BaseSignCheckAdapter<ItemFilterBinding, CommomCheckBean>() {

    override fun onBindViewHolder(vb: ItemFilterBinding, bean: CommomCheckBean, position: Int) {
        vb.filterRoot.setBackgroundResource(if (bean.check) R.drawable.bg_filter_check else R.drawable.bg_filter_normal)
        vb.text.setTextColor(if (bean.check) toColor(R.color.white) else toColor(R.color.text_color))
        vb.text.text = bean.name
        setViewClick(position, vb.root)
    }
}
