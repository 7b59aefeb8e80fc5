/*
 * Holds one category, with nested child categories, and exposes its name and a mutable selection
 * flag through OnCheckBean so check-style list code can display and toggle it.
 */
package com.ixnevia.boss.bean

import com.ixnevia.boss.ui.listener.OnCheckBean

data class MallCategoryBean(
    val desc: String = "",
    val iconUrl: String = "",
    val id: Int? = null,
    val keywords: String = "",
    val name: String = "",
    val picUrl: String = "",
    val sortOrder: Int = 0,
    val disable: Int = 0,
    val children: MutableList<MallCategoryBean> = arrayListOf(),
    var check: Boolean = false
) : OnCheckBean {

    override fun showName(): String {
        return name
    }

    override fun check(): Boolean {
        return check
    }

    /**
     * Because check is a constructor property, toggling it changes equals and hashCode, so an
     * instance in a hash-based collection may no longer be found.
     */
    override fun changeCheck(check: Boolean) {
        this.check = check
    }
}
