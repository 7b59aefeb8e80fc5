/*
 * Holds app-wide page links, broadcast action names and grid settings. It also has shared helpers
 * for JSON list parsing, price formatting, order labels, user level lookup and login name display.
 * All the price helpers share one DecimalFormat. The nickname and masking helpers both treat the
 * login name as a phone number.
 */
package com.ixnevia.boss.common

import android.widget.TextView
import androidx.annotation.StringRes
import com.alibaba.fastjson.JSON
import com.ixnevia.boss.bean.OrderDetailBean
import com.ixnevia.boss.bean.UserLevelEnum
import com.ixnevia.boss.ui.ext.getString
import com.ixnevia.boss.ui.ext.gone
import com.ixnevia.boss.ui.ext.visible
import java.math.BigDecimal
import java.text.DecimalFormat

const val PRIVACY_POLICY = "https://www.shop.example/privacy_policy.html"
const val AGREEMENT = "https://www.shop.example/agreement.html"
const val VIP_NOTE = "https://www.shop.example/vip_note.html"
const val COMPANY_INTRODUCTION = "https://www.shop.example/company_introduction.html"

const val ACTION_USER_INFO_CHANGE = "ACTION_USER_INFO_CHANGE"
const val ACTION_REQUEST = "ACTION_REQUEST"
const val ACTION_MAIN_CHANGE_TAB = "ACTION_MAIN_CHANGE_TAB"
const val ACTION_JOIN_CHANGE = "ACTION_JOIN_CHANGE"
const val IS_GO_MAIN = "is_go_main"

const val GOODS_SPAN_COUNT = 2

const val MINI_PROGRAM_APP_ID = "YOUR_MINI_PROGRAM_APP_ID"
const val MINI_PROGRAM_USER_NAME = "YOUR_MINI_PROGRAM_USER_NAME"

/**
 * Keeps at most two decimals and drops trailing zeros, so 12.50 becomes "12.5" and 3.0 becomes
 * "3". Each helper below returns an empty string for a null receiver.
 */
private val PRICE_FORMAT = DecimalFormat("0.##")

/**
 * Parses the receiver as a JSON array and maps each element to clazz.
 */
fun String.toArray(clazz: Class<*>): MutableList<*>? = JSON.parseArray(this, clazz)

// 格式化 数字，保留两位小数
fun Double?.format(): String = this?.let { PRICE_FORMAT.format(this) }.orEmpty()

// 格式化 金额，保留两位小数
fun Double?.formatPrice(): String = this?.let { PRICE_FORMAT.format(it) }.orEmpty()

// 格式化 金额，保留两位小数,人民币符号
fun Double?.formatPriceRmb(): String = this?.let { "\uffe5" + PRICE_FORMAT.format(it) }.orEmpty()

// 格式化 金额，保留两位小数
fun BigDecimal?.formatPrice(): String = this?.let { PRICE_FORMAT.format(this) }.orEmpty()

// 格式化 金额，保留两位小数,人民币符号
fun BigDecimal?.formatPriceRmb(): String = this?.let { "\uffe5" + PRICE_FORMAT.format(this) }.orEmpty()

fun OrderDetailBean.buildPrice(price: BigDecimal): String =
    if (payType == 1) {
        price.formatPrice()
    } else {
        price.formatPrice()
    }

/**
 * Hides the view for empty text. Otherwise it shows the view, using the text directly or as the
 * format argument of stringRes when that is non-zero, and returns the view for chaining.
 */
fun TextView.emptyGone(text: CharSequence, @StringRes stringRes: Int = 0): TextView {
    if (text.isEmpty()) {
        gone()
    } else {
        this.text = if (stringRes != 0) {
            getString(stringRes, text)
        } else {
            text
        }
        visible()
    }
    return this
}

/**
 * Cached once, so lookups don't copy the enum array on every call.
 */
private val USER_LEVEL = UserLevelEnum.values()

/**
 * Returns the first level whose number matches and falls back to MEMBER for any unknown value.
 */
fun getUserLevelEnum(userLevel: Int): UserLevelEnum {
    for (level in USER_LEVEL) {
        if (level.level == userLevel) {
            return level
        }
    }
    return UserLevelEnum.MEMBER
}

val OrderDetailBean.orderType: String
    get() = when (payType) {
        2 -> "VIP升级订单"
        3 -> "拼团订单"
        else -> "购物订单"
    }

/**
 * 处理用户昵称
 *
 * @param loginName 用户登录名 手机号
 * @param nickName  昵称
 * @return 如果昵称不为空，就返回昵称，如果为空，就返回默认昵称
 */
fun handleNickName(loginName: String?, nickName: String? = null): String {
    if (loginName == null) return ""
    if (nickName != null && nickName.isNotEmpty()) return nickName
    // An empty nickname counts as absent. For example, loginName 12345678901 with no nickname
    // gives BOSS-8901.
    val lastFour = loginName.substring(loginName.length - 4, loginName.length)
    return "BOSS-$lastFour"
}

/**
 * 对手机号做脱密处理
 *
 * @param loginName 用户登录名 手机号, 如果不不是手机号，就不做脱密处理。
 * @return 如果脱密成功，返回手机号, 如果脱密失败，返回原手机号。
 */
fun handleLoginName(loginName: String?): String {
    if (loginName == null) return ""
    // Only 11-character names are masked. Positions 3 to 6 become stars, so 12345678901 turns into
    // 123****8901.
    if (loginName.length != 11) return loginName
    val builder = StringBuilder()
    for (i in loginName.indices) {
        builder.append(if (i in 3..6) "*" else loginName[i])
    }
    return builder.toString()
}
