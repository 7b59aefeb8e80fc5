/*
 * Asks the device identifier SDK for the OAID on each getDeviceIds call and passes the answer to
 * the callback.
 */
package com.ixnevia.boss.utils

import android.content.Context
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier

/**
 * 获取 OAID 的入口：向移动安全联盟（MSA）设备标识服务询问，设备不支持时以 null 回调
 */
class MiitmdidHelper(private val callback: (oaid: String?) -> Unit) : IIdentifierListener {

    fun getDeviceIds(context: Context) {
        MdidSdkHelper.InitSdk(context, false, this)
    }

    override fun onSupport(supplier: IdSupplier?) {
        // A null supplier, or one that reports no support, gives null.
        callback(supplier?.takeIf { it.isSupported }?.oaid)
    }
}
