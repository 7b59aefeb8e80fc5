/*
 * A selectable type entry that exposes its name and check flag through OnCheckBean, so shared
 * selection code can toggle it in place.
 */
package com.ixnevia.boss.bean

import com.ixnevia.boss.ui.listener.OnCheckBean

data class CmTypeBean(
    val typeName: String,
    val type: Int?,
    val typeNum: Int,
    var check: Boolean = false
): OnCheckBean {
    override fun changeCheck(check: Boolean) {
        this.check = check
    }

    override fun check(): Boolean {
        return check
    }

    override fun showName(): String {
        return typeName
    }
}
