/*
 * Lets the user withdraw from one of three balances, chosen by the busiType bundle value. initView
 * wires the clicks, ties the submit button to validation of the amount and password fields, sets
 * pay-password visibility and loads the tip text for the type. initData fills the card and balance
 * labels from UserCache and stores the withdrawable amount in allMoney, which the "all" button
 * copies into the amount field. Submit checks the pay password and real-name auth, sends the
 * withdrawal and then re-caches the balance totals before closing.
 */
package com.ixnevia.boss.ui.activity.user

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.ixnevia.boss.api.core.MD5Util
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.api.getLoginApi
import com.ixnevia.boss.common.formatPrice
import com.ixnevia.boss.common.formatPriceRmb
import com.ixnevia.boss.databinding.ActivityWithdrawalBinding
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.cache.UserCache
import com.ixnevia.boss.ui.ext.toastMessageLong
import com.ixnevia.boss.ui.ext.value
import com.ixnevia.boss.ui.helper.AppConfigHelper
import com.ixnevia.boss.ui.helper.InjectBundle
import com.ixnevia.boss.ui.helper.checkPayPasswordAndRealNameAuth
import com.ixnevia.boss.ui.utils.Utils
import com.ixnevia.boss.ui.utils.variableView
import java.math.BigDecimal

/**
 * 提现
 */
class WithdrawalActivity : BaseActivity<ActivityWithdrawalBinding>() {


    /**
     * Withdrawable amount for the current busiType, set in initData; it stays zero for any
     * busiType other than 1, 3 or 4.
     */
    private var allMoney = BigDecimal.ZERO
    /**
     * Read from the bundle, defaulting to 1; it picks the balance fields and tip text, and is sent
     * to withdraw.
     */
    private val busiType by InjectBundle { 1 } //1 佣金, 3 挂卖, 4 积分

    override fun initView() {
        Utils.invasionStatusBar(this)
        Utils.setDefaultStatusBarFont(this, false)
        bindViewClick(vb.textAll, vb.buttonSettingPayPas, vb.buttonSubmit)
        variableView {
            addTextView(vb.etMoney)
            addTextView(vb.etPayPassword)
            addOnValidationResultListener(vb.buttonSubmit)
        }
        // Runs once here and again as the result callback after the password setup screen returns.
        settingPayPas()

        AppConfigHelper.loadConfig(this) {
            vb.tips.text = when (busiType) {
                1 -> it.appWithdrawDescYj
                3 -> it.appWithdrawDescGm
                4 -> it.appWithdrawDescJf
                else -> ""
            }
        }
    }

    override fun initData() = UserCache.run {

        getUserInfoBean().run {
            vb.tvBankNo.text = cardNo
            vb.tvName.text = cardOwner
        }

        // Each type reads different fields: 1 uses integral, 3 uses balance, 4 uses
        // sbdTotal.balance and shows its withdrawn amount in tvUseMoney while hiding the cash and
        // frozen lines.
        getBalanceTotal().run {
            when (busiType) {
                1 -> {
                    allMoney = integral
                    vb.tvMoney.text = integral.formatPriceRmb()
                    vb.tvTotalMoney.text = "总金额:${totalIntegral.formatPrice()}"
                    vb.tvCashMoney.text = "已提现:${withdrawalAmount.formatPrice()}"
                    vb.tvUseMoney.text = "已消费:${useIntegral.formatPrice()}"
                    vb.tvFrozenMoney.text = "冻结金额:${frozenWithdrawIntegral.formatPrice()}"
                }
                3 -> {
                    allMoney = balance
                    vb.tvMoney.text = "￥${balance.formatPrice()}"
                    vb.tvTotalMoney.text = "总金额:${totalBalance.formatPrice()}"
                    vb.tvUseMoney.text = "已消费:${useBalance.formatPrice()}"
                    vb.tvCashMoney.text = "已提现:${withdrawalBalance.formatPrice()}"
                    vb.tvFrozenMoney.visibility = View.GONE
                }
                4 -> {
                    vb.titleBar.setTitleStr("积分提现")
                    allMoney = sbdTotal.balance
                    vb.tvMoney.text = "￥${sbdTotal.balance.formatPrice()}"
                    vb.tvTotalMoney.text = "总金额:${sbdTotal.total.formatPrice()}"
                    vb.tvUseMoney.text = "已提现:${sbdTotal.withdrawAmount.formatPrice()}"
                    vb.tvCashMoney.visibility = View.GONE
                    vb.tvFrozenMoney.visibility = View.GONE
                }
            }
        }

    }


    private fun settingPayPas(result: ActivityResult? = null) {
        // The button shows unless the cached flag equals 1, and the password field is made
        // invisible (keeping its space) while the button shows.
        vb.buttonSettingPayPas.isVisible = UserCache.getUserInfoBean().setPayPassword != 1
        vb.etPayPassword.isInvisible = vb.buttonSettingPayPas.isVisible
    }

    override fun onClick(v: View) {
        //全部
        if (v == vb.textAll) {
            vb.etMoney.setText(allMoney.formatPrice())
        }
        //设置支付密码
        else if (v == vb.buttonSettingPayPas) {
            // settingPayPas takes the ActivityResult but ignores it, re-reading the flag from
            // UserCache whatever the outcome.
            launchStartActivityForResult(SettingMoneyPasswrodActivity::class.java, callback = this::settingPayPas)
        }
        //提交
        else if (v == vb.buttonSubmit) {
            // The amount is sent as BigDecimal text, so "100.50" stays "100.50".
            val money = BigDecimal(vb.etMoney.text.toString())

            launchUI({
                // These calls run in order, so balanceTotal is fetched and cached only after
                // withdraw returns; the ApiObserver block then toasts and closes the screen.
                checkPayPasswordAndRealNameAuth()
                getLoginApi().withdraw(
                    money.toString(),
                    busiType,
                    MD5Util.md5(vb.etPayPassword.value)
                ).toData()

                UserCache.saveBalanceTotal(getLoginApi().balanceTotal().toData())
            }, ApiObserver(this) {
                toastMessageLong("提现申请成功")
                finish()
            })
        }
    }
}
