/*
 * Keeps the login token, user info and balance totals in memory. Each is loaded from shared
 * preferences on first read, and each save writes through to preferences. When nothing is stored,
 * the token reads as an empty string, and user info and balance fall back to parsing "{}". Callers
 * that change a cached object in place must call its change method to persist it. logout resets
 * both the memory and the preferences.
 */
package com.ixnevia.boss.ui.cache

import com.ixnevia.boss.api.BalanceTotal
import com.ixnevia.boss.api.UserInfoBean
import com.ixnevia.boss.ui.helper.mohsi.MoshiUtils
import com.ixnevia.boss.ui.utils.SPUtils

object UserCache {

    private const val SP_KEY_TOKEN = "SP_KEY_TOKEN"

    private const val SP_KEY_USER_INFO = "SP_KEY_USER_INFO"
    private const val SP_KEY_BALANCE_TOTAL = "SP_KEY_BALANCE_TOTAL"

    private var mAccessToken: String? = null //访问服务器的Token
    private var mBalanceTotal: BalanceTotal? = null
    private var mUserInfoBean: UserInfoBean? = null

    /**
     * True only when the token is non-empty, so it turns false after logout stores "".
     */
    fun isLogin() = getToken().isNotEmpty()

    //获取Token
    fun getToken(): String {
        // A null field means the value is not loaded yet. After logout it is null again, so the
        // next call rereads the stored "".
        if (mAccessToken == null) {
            mAccessToken = SPUtils.getString(SP_KEY_TOKEN, "")
        }
        return mAccessToken!!
    }

    //获取用户信息
    fun getUserInfoBean(): UserInfoBean {
        if (mUserInfoBean == null) {
            mUserInfoBean =
                MoshiUtils.parseObject(
                    SPUtils.getString(
                        SP_KEY_USER_INFO,
                        "{}"
                    ), UserInfoBean::class.java
                )
        }
        return mUserInfoBean!!
    }

    //获取余额统计
    fun getBalanceTotal(): BalanceTotal {
        if (mBalanceTotal == null) {
            mBalanceTotal =
                MoshiUtils.parseObject(
                    SPUtils.getString(
                        SP_KEY_BALANCE_TOTAL,
                        "{}"
                    ), BalanceTotal::class.java
                )
        }
        return mBalanceTotal!!
    }

    /**
     * Re-persists the cached object after callers mutate it in place. If the object was never
     * loaded, saveBalanceTotal gets null and returns without writing.
     */
    fun changeBalanceTotal() {
        saveBalanceTotal(mBalanceTotal)
    }

    fun changeUserInfoBean() {
        saveUserInfoBean(mUserInfoBean)
    }

    //保存Token
    fun saveToken(token: String) {
        // An empty token is ignored, so saveToken("") cannot log the user out. logout does that.
        if (token.isNotEmpty()) {
            mAccessToken = token
            SPUtils.put(SP_KEY_TOKEN, token)
        }
    }

    fun saveUserInfoBean(userInfoBean: UserInfoBean?) {
        userInfoBean ?: return
        mUserInfoBean = userInfoBean
        val json = MoshiUtils.toJSONString(userInfoBean)
        SPUtils.put(SP_KEY_USER_INFO, json)
    }

    fun saveBalanceTotal(balanceTotal: BalanceTotal?) {
        balanceTotal ?: return
        mBalanceTotal = balanceTotal
        val json = MoshiUtils.toJSONString(balanceTotal)
        SPUtils.put(SP_KEY_BALANCE_TOTAL, json)
    }

    //登出处理
    fun logout() {
        // Clears the memory and writes the empty defaults, so later getters reload "" and parse
        // "{}" instead of reading old data.
        mUserInfoBean = null
        mAccessToken = null
        SPUtils.put(SP_KEY_TOKEN, "")
        SPUtils.put(SP_KEY_USER_INFO, "{}")
        mBalanceTotal = null
        SPUtils.put(SP_KEY_BALANCE_TOTAL, "{}")

    }
}
