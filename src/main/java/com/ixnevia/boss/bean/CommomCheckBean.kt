/*
 * A generic selectable item with any CharSequence name and a nullable id, whose check flag
 * OnCheckBean changes in place.
 */
package com.ixnevia.boss.bean

import com.ixnevia.boss.ui.listener.OnCheckBean

data class CommomCheckBean(
    val name: CharSequence = "",
    val id: Int? = null,
    var check: Boolean = false
): OnCheckBean {
    override fun showName(): CharSequence {
        return this.name
    }

    override fun check(): Boolean {
        return check
    }

    override fun changeCheck(check: Boolean) {
        this.check = check
    }

}
