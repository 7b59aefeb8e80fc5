/*
 * Runs the in-app payment flow: suspend extensions on BaseActivity turn dialogs, activity results
 * and WeChat or Alipay SDK callbacks into coroutine results, so callers can await each step in
 * order. A typical sequence is the password and real-name checks, then payChannel to pick a
 * PayModel, then pay, which creates or launches the payment and polls the server until payStatus
 * is 1. Failures and user cancellations surface as FirmException. WeChat replies arrive through
 * static callback fields on the WeChat entry activities, and each field holds one callback, so a
 * newer payment replaces the waiting one.
 */
package com.ixnevia.boss.ui.helper

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.alipay.sdk.app.PayTask
import com.ixnevia.boss.R
import com.ixnevia.boss.api.LOGIN_API_SERVICE
import com.ixnevia.boss.api.MALL_API_SERVICE
import com.ixnevia.boss.api.core.FirmException
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.bean.PayChannel
import com.ixnevia.boss.bean.PayModel
import com.ixnevia.boss.bean.PayOrder
import com.ixnevia.boss.bean.WeChatPayParamsBean
import com.ixnevia.boss.common.ACTION_USER_INFO_CHANGE
import com.ixnevia.boss.common.formatPrice
import com.ixnevia.boss.ui.activity.commom.openUrl
import com.ixnevia.boss.ui.activity.user.RealNameAuthActivity
import com.ixnevia.boss.ui.activity.user.SettingMoneyPasswrodActivity
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.cache.UserCache
import com.ixnevia.boss.ui.dialog.InputDialog
import com.ixnevia.boss.ui.dialog.PayAwaitDialog
import com.ixnevia.boss.ui.dialog.PayChannelDialog
import com.ixnevia.boss.ui.dialog.showAlertDialog
import com.ixnevia.boss.ui.utils.Logger
import com.ixnevia.boss.ui.utils.SafeDialogHandle
import com.ixnevia.boss.wxapi.WXEntryActivity
import com.ixnevia.boss.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.math.BigDecimal
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Pay-way codes compared against PayModel.payWay. pay() routes PAY_WX, PAY_ALI, PAY_HLBALI,
 * PAY_LLALI, PAY_LLWX and PAY_HLBWX; any other code works only when the server reports that no SDK
 * call is needed.
 */
const val PAY_WX = "wx"
const val PAY_ALI = "ali"
const val PAY_YE = "ye"
const val PAY_YJ = "yj"
const val PAY_HLBWX = "hlbwx"
const val PAY_HLBALI = "hlbali"
const val PAY_LLWX = "llwx"
const val PAY_LLALI = "llali"

/**
 * Messages of the FirmException thrown when the user declines or fails one of the checks below.
 */
private const val MESSAGE_UN_AUTH = "取消实名认证"
private const val MESSAGE_UN_PAY_PASSWORD = "取消设置支付密码"
/**
 * 检查支付密码和实名认证
 */
suspend fun BaseActivity<*>.checkPayPasswordAndRealNameAuth() {
    // Runs in order: a failed password check throws before the real-name dialog is ever shown.
    checkPayPassword()
    checkRealNameAuth()
}
/**
 * 检查支付密码
 */
suspend fun BaseActivity<*>.checkPayPassword() = suspendCancellableCoroutine<Boolean> { cancellableContinuation ->
    if (UserCache.getUserInfoBean().setPayPassword != 1) {
        // The dialog cannot be dismissed by back or outside touch, so the coroutine stays
        // suspended until a button or the close callback resumes it.
        showAlertDialog {
            mCancelable = false
            message(text = "请先设置资金密码")
            negativeButton {
                cancellableContinuation.resumeWithException(FirmException(MESSAGE_UN_PAY_PASSWORD))
            }
            closeCallback = {
                cancellableContinuation.resumeWithException(FirmException(MESSAGE_UN_PAY_PASSWORD))
            }
            positiveButton(R.string.button_go_setting){
                // When the settings screen returns, the cached user info is read again rather than
                // trusting the screen's result, so backing out without saving still fails.
                launchStartActivityForResult(SettingMoneyPasswrodActivity::class.java, false) {
                    if (UserCache.getUserInfoBean().setPayPassword == 1) {
                        cancellableContinuation.resume(true)
                    } else {
                        cancellableContinuation.resumeWithException(FirmException(MESSAGE_UN_PAY_PASSWORD))
                    }
                }
            }
        }
    } else {
        // A password is already set, so the check resumes at once without showing any UI.
        cancellableContinuation.resume(true)
    }
}
/**
 * 检查实名认证
 */
suspend fun BaseActivity<*>.checkRealNameAuth() = suspendCancellableCoroutine<Boolean> { cancellableContinuation ->
    if (UserCache.getUserInfoBean().authStatus != 1) {
        // Same flow as the password check, keyed on authStatus being 1.
        showAlertDialog {
            mCancelable = false
            message(text = "请先实名认证")
            negativeButton {
                cancellableContinuation.resumeWithException(FirmException(MESSAGE_UN_AUTH))
            }
            closeCallback = {
                cancellableContinuation.resumeWithException(FirmException(MESSAGE_UN_AUTH))
            }
            positiveButton(R.string.button_go_auth){
                // The cached authStatus is re-read after the auth screen closes; anything other
                // than 1 fails with MESSAGE_UN_AUTH.
                launchStartActivityForResult(RealNameAuthActivity::class.java, false) {
                    if (UserCache.getUserInfoBean().authStatus == 1) {
                        cancellableContinuation.resume(true)
                    } else {
                        cancellableContinuation.resumeWithException(FirmException(MESSAGE_UN_AUTH))
                    }
                }
            }
        }
    } else {
        cancellableContinuation.resume(true)
    }
}
/**
 * 输入兑卡密码
 */
suspend fun BaseActivity<*>.inputPayPassword() = suspendCancellableCoroutine<String?> { cancellableContinuation ->
    InputDialog.showMallPayPassword(this, {
        // Cancelling the input dialog resumes with null rather than throwing, so callers must
        // handle a null password.
        cancellableContinuation.resume(null)
    }) { pwd ->
        cancellableContinuation.resume(pwd)
    }
}

/**
 * 选择支付方式
 */
suspend fun BaseActivity<*>.payChannel(orderPrice: BigDecimal, discount: BigDecimal, showDk: Boolean = true): PayModel {
    // Refreshes the cached balance total before the channels are fetched, so later reads of
    // UserCache see a current balance.
    UserCache.saveBalanceTotal(LOGIN_API_SERVICE.balanceTotal().toData())
    val payChannels = MALL_API_SERVICE.payChannel().toData()
    // A null list and an empty list fail with the same FirmException, so payChannelSelect never
    // receives an empty list from here.
    if (payChannels == null)
        throw FirmException("暂无也可用支付通道")
    if (payChannels.isEmpty())
        throw FirmException("暂无也可用支付通道")
    // The list is copied because payChannelSelect takes a MutableList.
    return payChannelSelect(payChannels.toMutableList(), orderPrice, discount, showDk)
}
/**
 * 选择支付方式
 */
suspend fun BaseActivity<*>.payChannelSelect(payChannels: MutableList<PayChannel>, orderPrice: BigDecimal, discount: BigDecimal, showDk: Boolean) = suspendCancellableCoroutine<PayModel> { cancellableContinuation ->
    val payChannelDialog = PayChannelDialog(
        context = this,
        showDk = showDk,
        orderPrice = orderPrice,
        discount = discount,
        payChannels = payChannels,
        cancelClickListener = {
            cancellableContinuation.resumeWithException(FirmException("支付取消"))
        }
    ){
        // The confirm callback delivers the chosen PayModel; the cancel listener above fails the
        // wait with "支付取消" instead.
        cancellableContinuation.resume(it)
    }
    // If the awaiting coroutine is cancelled, the dialog is dismissed so it does not outlive the
    // wait.
    cancellableContinuation.invokeOnCancellation {
        payChannelDialog.dismiss()
    }
    payChannelDialog.show()
}
/**
 * 支付
 */
suspend fun BaseActivity<*>.pay(payModel: PayModel): Boolean {
    // WeChat mini-program channels pay before any server order call; payPayLlwx returns a PayOrder
    // with isPayInvoke 0, so the SDK branch below is skipped and only polling remains. Every other
    // channel asks the server to create the payment, sending amounts as formatted price strings.
    val payOrder = if (payModel.payWay == PAY_LLWX || payModel.payWay == PAY_HLBWX) payPayLlwx(payModel) else {
        MALL_API_SERVICE.orderPay(payModel.orderPrice.formatPrice(), payModel.balance.formatPrice(), payModel.integral.formatPrice(), payModel.orderSn, payModel.payWay, payModel.phone, payModel.orderType).toData()
    }
    if (payOrder == null)
        return false
    if (payOrder.isPayInvoke == 1) { //需要调用支付
        // Chooses the client SDK by pay way; a pay way not listed here throws even though the
        // server already created the order.
        val payResult = when(payModel.payWay) {
            PAY_WX -> {
                val weChatPayParamsBean = payOrder.weChatPayParams ?: throw FirmException("微信支付参数异常")
                payWxReq(weChatPayParamsBean)
            }
            PAY_ALI, PAY_HLBALI, PAY_LLALI -> {
                val prepayContent = payOrder.prepayContent ?: throw FirmException("支付宝支付参数异常")
                when (payModel.payWay) {
                    // Both aggregator Alipay channels open prepayContent as a URL and wait for the
                    // user to return, while PAY_ALI passes it to the Alipay SDK.
                    PAY_HLBALI -> payPayLlali(payModel, prepayContent)
                    PAY_LLALI ->  payPayLlali(payModel, prepayContent)
                    else -> payAliReq(prepayContent)
                }
            }
            else -> throw FirmException("暂未支持的支付方式")
        }
        // payAliReq and payWxReq report failure by throwing, so they reach this line only with
        // true.
        if (!payResult) return false
    }
    // Gives the server a moment to record the payment before the first status query.
    delay(1000)
    // Polling trace: the first query runs about 1 s in; each unpaid result waits 3 s and raises i,
    // so queries run at i = 1, 2 and 3 (about 1 s, 4 s and 7 s), and the loop breaks when i
    // reaches 4 without a fourth query.
    var i = 1
    // A null response counts as unpaid, because payStatus is then null.
    var payStatus = MALL_API_SERVICE.payQuery(payOrder.orderNo).toData()?.payStatus
    while (payStatus != 1) {
        delay(3000)
        i++
        if (i >= 4) {
            break
        }
        payStatus = MALL_API_SERVICE.payQuery(payOrder.orderNo).toData()?.payStatus
    }
    return if (payStatus == 1) {
        // Broadcasts ACTION_USER_INFO_CHANGE before returning, so local listeners can reload user
        // data.
        localSendBroadcastSync(ACTION_USER_INFO_CHANGE)
        true
    } else {
        // A payment still unconfirmed after the retries throws rather than returning false, so the
        // caller gets a message to show.
        throw FirmException("支付结果查询失败")
    }
}
/**
 * 支付宝支付请求
 */
private suspend fun BaseActivity<*>.payAliReq(aliPayData: String): Boolean {
    // PayTask.payV2 blocks until the Alipay flow ends, so it runs on the IO dispatcher; the true
    // flag lets the SDK show its own loading UI.
    val result: Map<String, String> = withContext(Dispatchers.IO) {
        PayTask(this@payAliReq).payV2(aliPayData, true)
    }
    val resultStatus = result["resultStatus"]
    // Only resultStatus "9000" counts as success; any other status, including a user cancel,
    // throws with the SDK's memo as the message.
    return if ("9000" == resultStatus) true else throw FirmException(result["memo"])
}
/**
 * 微信支付请求
 */
private suspend fun Context.payWxReq(wxPayData: WeChatPayParamsBean) = suspendCancellableCoroutine<Boolean> { cancellableContinuation ->
    cancellableContinuation.invokeOnCancellation {
        // Clearing the static callback on cancellation keeps a late WeChat reply from resuming a
        // finished continuation.
        Logger.e("支付协程取消")
        WXPayEntryActivity.wxPayCallback = null
    }
    // The API is created with a null app id and then registered with the app id from the order's
    // payment parameters.
    val iwxApi = WXAPIFactory.createWXAPI(this, null)
    iwxApi.registerApp(wxPayData.appId)
    val req = PayReq().apply {
        appId = wxPayData.appId
        partnerId = wxPayData.partnerId
        prepayId = wxPayData.prepayId
        packageValue = wxPayData.packageValue
        nonceStr = wxPayData.nonceStr
        timeStamp = wxPayData.timeStamp
        sign = wxPayData.sign
    }
    // WeChat missing or refusing the request sends no reply, so nothing would resume the payment.
    if (!iwxApi.sendReq(req)) {
        cancellableContinuation.resumeWithException(FirmException("微信支付异常，请联系客服"))
        return@suspendCancellableCoroutine
    }
    // Installed only after sendReq succeeds; this assignment replaces any callback an earlier
    // payment left in the shared field.
    WXPayEntryActivity.wxPayCallback = { resp ->
        Logger.e("支付结果 resp.type==>${resp.type}")
        Logger.e("支付结果 resp.errCode==>${resp.errCode}")
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Code 0 resumes with true, -1 and -2 throw with different messages, and any other
            // code resumes nothing.
            when (resp.errCode) {
                // 成功
                0 -> cancellableContinuation.resume(true)
                // 错误
                -1 -> cancellableContinuation.resumeWithException(FirmException("微信支付异常，请联系客服"))
                // 用户取消
                -2 -> cancellableContinuation.resumeWithException(FirmException("取消微信支付"))
            }
            // Cleared after a pay response so a later reply cannot reach this finished
            // continuation; replies of other types leave it in place.
            WXPayEntryActivity.wxPayCallback = null
        }
    }
}
/**
 * 连連微信支付请求
 */
private suspend fun BaseActivity<*>.payPayLlwx(payModel: PayModel): PayOrder {
    // Resumes with true when the wait dialog is closed or the mini program reports success,
    // neither of which the server has confirmed yet, and with false when onResume has already
    // confirmed payment through checkPay.
    suspendCancellableCoroutine<Boolean> { cancellableContinuation ->
        val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(applicationContext, "YOUR_WX_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
        // The mini-program page receives the order number, amount, user token, balance, integral
        // and order type as query parameters.
        req.path =
            ("pages/pay/pay?orderNo=" + payModel.orderSn + "&amount=" + (payModel.orderPrice ?: 0) + "&token=" + UserCache.getToken() + "&balance=" +
                    (payModel.balance ?: 0) + "&integral=" + (payModel.integral ?: 0) + "&orderType=" + payModel.orderType) ////拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
        Logger.e("req.miniprogramType==>${req.miniprogramType}")
        // Logs the path cut off at "&token=", so the user token is not written to the log.
        Logger.e("req.path==>${req.path.substringBefore("&token=")}")
        iwxapi.sendReq(req)
        val payAwaitDialog = PayAwaitDialog(this@payPayLlwx)
        var resumeObserver: DefaultLifecycleObserver? = null
        // Any dismissal removes the lifecycle observer; the isActive check stops a second resume
        // when another path has already finished the wait.
        payAwaitDialog.setOnDismissListener {
            resumeObserver?.let { lifecycle.removeObserver(it) }
            if (cancellableContinuation.isActive) {
                cancellableContinuation.resume(true)
                WXEntryActivity.wxMiniProgramPayCallback = null
            }
        }
        payAwaitDialog.show()
        WXEntryActivity.wxMiniProgramPayCallback = { resp ->
            if (resp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) { //小程序
                val extraData = (resp as WXLaunchMiniProgram.Resp).extMsg //对应小程序组件 <button open-type="launchApp">  中的 app-parameter 属性
                Logger.e("extraData==>$extraData")
                // Only the first finishing path may resume; this one then dismisses the dialog,
                // whose listener finds the continuation inactive.
                if (cancellableContinuation.isActive) {
                    if ("success" == extraData) {
                        cancellableContinuation.resume(true)
                    } else {
                        cancellableContinuation.resumeWithException(FirmException("支付失败"))
                    }
                    SafeDialogHandle.safeDismissDialog(payAwaitDialog)
                    WXEntryActivity.wxMiniProgramPayCallback = null
                }
            }
        }
        // Cancellation dismisses the wait dialog and drops the static callback, so neither
        // outlives the coroutine.
        cancellableContinuation.invokeOnCancellation {
            SafeDialogHandle.safeDismissDialog(payAwaitDialog)
            WXEntryActivity.wxMiniProgramPayCallback = null
        }
        // Queries the order each time the activity resumes, for example on return from WeChat.
        // Lifecycle also delivers onResume at once if the activity is already resumed when the
        // observer is added, so one check can run immediately.
        resumeObserver = object : DefaultLifecycleObserver{
            override fun onResume(owner: LifecycleOwner) {
                owner.launchUI({
                    Logger.e("返回页面支付成功==>")
                    if (!cancellableContinuation.isActive) return@launchUI
                    val payResult = checkPay(payModel.orderSn)
                    if (payResult && cancellableContinuation.isActive) {
                        WXEntryActivity.wxMiniProgramPayCallback = null
                        SafeDialogHandle.safeDismissDialog(payAwaitDialog)
                        // Resuming with false tells the apply block below that checkPay has
                        // already confirmed payment, so it does not query again.
                        cancellableContinuation.resume(false)
                    }
                })
            }
        }.also { lifecycle.addObserver(it) }
    }.apply {
        // A true result came from the dialog or the mini-program message, so the server is asked
        // once more before going on.
        if (this && !checkPay(payModel.orderSn)) { //支付成功再次确认
            throw FirmException("支付失败")
        }
    }
    // isPayInvoke 0 makes pay() skip the SDK step and go straight to polling; orderSn must be
    // non-null here or !! throws.
    return PayOrder(payModel.orderSn!!, isPayInvoke = 0)
}
/**
 * 连連支付宝支付请求
 */
private suspend fun BaseActivity<*>.payPayLlali(payModel: PayModel, prepayContent: String): Boolean {
    // Opens the Alipay URL outside the app and waits; every resume path yields true, so pay()
    // depends on its own polling to catch an unpaid order.
    return suspendCancellableCoroutine<Boolean> { cancellableContinuation ->
        openUrl(prepayContent)
        val payAwaitDialog = PayAwaitDialog(this@payPayLlali)
        var resumeObserver: DefaultLifecycleObserver? = null
        // Closing the wait dialog resumes with true and unhooks the observer; the isActive check
        // ignores a dismissal that follows the onResume path.
        payAwaitDialog.setOnDismissListener {
            resumeObserver?.let { lifecycle.removeObserver(it) }
            if (cancellableContinuation.isActive) {
                cancellableContinuation.resume(true)
            }
        }
        payAwaitDialog.show()
        resumeObserver = object : DefaultLifecycleObserver{
            override fun onResume(owner: LifecycleOwner) {
                owner.launchUI({
                    if (!cancellableContinuation.isActive) return@launchUI
                    // The dialog is dismissed only once the server reports the order paid;
                    // otherwise it stays up for the next resume or a manual close.
                    val payResult = checkPay(payModel.orderSn)
                    if (payResult && cancellableContinuation.isActive) {
                        SafeDialogHandle.safeDismissDialog(payAwaitDialog)
                        cancellableContinuation.resume(true)
                    }
                })
            }
            // Destroying the activity dismisses the dialog, which also fires the dismiss listener
            // above and ends the wait with true.
            override fun onDestroy(owner: LifecycleOwner) {
                SafeDialogHandle.safeDismissDialog(payAwaitDialog)
            }
        }.also { lifecycle.addObserver(it) }
    }
}
/**
 * 检查支付是否成功
 */
suspend fun checkPay(orderSn: String?) =
    MALL_API_SERVICE.payQuery(orderSn!!).data?.payStatus == 1
