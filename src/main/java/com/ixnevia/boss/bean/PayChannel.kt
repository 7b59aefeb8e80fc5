/*
 * Payment channel record exposed through OnCheckBean so shared selection code can toggle it and
 * label it.
 */
package com.ixnevia.boss.bean

import com.ixnevia.boss.ui.listener.OnCheckBean

data class PayChannel(
    val addTime: String = "",
    val appType: String = "",
    val channelCode: String = "",
    val channelName: String = "",
    val id: Int = 0,
    val img: String = "",
    val status: Int = 0,
    val updateTime: String = "",
    var check: Boolean = false,
) : OnCheckBean {
    /**
     * Changing check also changes equals and hashCode, because it is a constructor property.
     */
    override fun changeCheck(check: Boolean) {
        this.check = check
    }

    override fun check(): Boolean {
        return check
    }

    override fun showName(): String {
        return channelName
    }
}
