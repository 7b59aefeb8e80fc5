package com.ixnevia.boss.utils

import android.content.Context

/**
 * 获取 OAID 的入口。本工程未集成移动安全联盟（MSA）OAID SDK，设备标识服务不可用，
 * 因此 getDeviceIds 直接以 null 回调（无 OAID）
 */
class MiitmdidHelper(private val callback: (oaid: String?) -> Unit) {

    fun getDeviceIds(context: Context) {
        callback(null)
    }
}
