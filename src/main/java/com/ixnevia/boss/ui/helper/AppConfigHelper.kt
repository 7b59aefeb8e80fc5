/*
 * Caches the system configuration in memory: sysConfig fetches it from the login service only
 * while nothing is cached, loadConfig runs that lookup on the activity's UI coroutine, and clear
 * makes the next lookup fetch again.
 */
package com.ixnevia.boss.ui.helper

import com.ixnevia.boss.api.LOGIN_API_SERVICE
import com.ixnevia.boss.api.SysConfig
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.ui.base.BaseActivity

object AppConfigHelper {
    private var mSysConfig: SysConfig? = null

    fun loadConfig(activity: BaseActivity<*>, callback: (SysConfig) -> Unit) {
        activity.launchUI {
            mSysConfig = sysConfig()
            // A null result from toData skips the callback and leaves nothing cached, so the next
            // call requests again.
            mSysConfig?.let {
                callback(it)
            }
        }
    }

    suspend fun sysConfig(): SysConfig? {
        mSysConfig?.let {
            return it
        }
        val result = LOGIN_API_SERVICE.sysConfig()
        mSysConfig = result.toData()
        return mSysConfig
    }

    /**
     * 清除缓存的系统配置
     */
    fun clear() {
        mSysConfig = null
    }

}
