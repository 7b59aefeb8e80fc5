/*
 * Selectable specification value that shows its value text as its name and keeps a mutable check
 * flag for selection state.
 */
package com.ixnevia.boss.bean

import com.ixnevia.boss.ui.listener.OnCheckBean

/**
 * check is a constructor property, so changing it also changes equals and hashCode.
 */
data class MallGoodsSpecChildrenBean(
    val id: String = "",
    val picUrl: String = "",
    val value: String = "",
    var check: Boolean = false
) : OnCheckBean {
    override fun showName(): String {
        return value
    }

    override fun check(): Boolean {
        return check
    }

    override fun changeCheck(check: Boolean) {
        this.check = check
    }
}
