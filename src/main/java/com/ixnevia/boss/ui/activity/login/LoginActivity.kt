/*
 * Runs phone-and-password sign-in. Saved preferences prefill the fields, and a validator decides
 * whether the login button is enabled. Pressing login first requires the agreement checkbox. It
 * then sends the phone number, an MD5 of the password and device flags, saves the token and user
 * info, and opens the main screen. Registration hands the phone number and password back as an
 * activity result, which fills the fields and runs the same login path.
 */
package com.ixnevia.boss.ui.activity.login

import android.content.Intent
import android.text.Spannable
import android.view.View
import com.ixnevia.boss.App
import com.ixnevia.boss.R
import com.ixnevia.boss.api.AccessTokenBean
import com.ixnevia.boss.api.core.MD5Util
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.api.getLoginApi
import com.ixnevia.boss.common.ClickableEvent
import com.ixnevia.boss.databinding.ActivityLoginBinding
import com.ixnevia.boss.ui.activity.commom.openUrl
import com.ixnevia.boss.ui.activity.main.MainActivity
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.cache.UserCache
import com.ixnevia.boss.ui.ext.getToInt
import com.ixnevia.boss.ui.ext.getValue
import com.ixnevia.boss.ui.ext.textSpan
import com.ixnevia.boss.ui.ext.toColor
import com.ixnevia.boss.ui.ext.toastMessageLong
import com.ixnevia.boss.ui.helper.AppConfigHelper
import com.ixnevia.boss.ui.helper.DeviceInfoHelper
import com.ixnevia.boss.ui.helper.localSendBroadcast
import com.ixnevia.boss.ui.listener.UMAuthListener
import com.ixnevia.boss.ui.utils.ActivityManger
import com.ixnevia.boss.ui.utils.Logger
import com.ixnevia.boss.ui.utils.SPUtils
import com.ixnevia.boss.ui.utils.Utils
import com.ixnevia.boss.ui.utils.variableView
import com.ixnevia.boss.ui.widget.ContactTextView
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    override fun initView() {
        // These three views are the ones matched by the when in onClick.
        bindViewClick(vb.tvForgetPassword, vb.bottomLogin, vb.ivWxLogin)
        vb.titleView.apply {
            rightTextView.textSize = 16f
            setShowLeft(false)
            setOnRightTextClickListener {
                launchStartActivityForResult(
                    RegisterActivity::class.java
                ) {
                    // Extras are read under the keys "phone" and "passwrod", spelled exactly as
                    // here. If no data comes back, nothing happens.
                    it.data?.apply {
                        vb.etPhone.setText(getStringExtra("phone"))
                        vb.etPasswrod.setText(getStringExtra("passwrod"))
                        // Simulating a tap reuses onClick, so the agreement check and the
                        // remember-password handling also apply after registration.
                        vb.bottomLogin.performClick()
                    }
                }
            }
        }
        variableView {
            addTextView(vb.etPhone)
            addTextView(vb.etPasswrod)
            addOnValidationResultListener(vb.bottomLogin)
            // validator is given every watched view and returns a result only for etPhone.
            addOnValidationInterceptListener(::validator)
        }
    }

    override fun initData() {
        vb.etPhone.setText(SPUtils.getString("key_phone"))
        val password = SPUtils.getString("key_password")
        // The box starts ticked only when a non-blank password was saved. Logging in with it
        // unticked removes key_password, so it stays unticked on the next launch.
        vb.cbRememberPassword.isChecked = password.isNotBlank()
        vb.etPasswrod.setText(password)

        ActivityManger.finishAllActivity(LoginActivity::class.java)
        initServiceClause()
    }

    override fun onClick(v: View) {
        when (v) {
            vb.tvForgetPassword -> {
                startActivity(Intent(this, ForgetPasswordActivity::class.java))
            }
            vb.bottomLogin -> {
                Utils.hideSoftInput(this)
                // Returning here means "service_clause" is written only while the box is ticked,
                // so the stored value from this path is always true.
                if (!vb.cbServiceClause.isChecked) {
                    toastMessageLong("请先同意隐私政策和用户协议")
                    return
                }
                SPUtils.put("service_clause", vb.cbServiceClause.isChecked)
                launchUI({
                    val deviceInfoBean = DeviceInfoHelper.getDeviceInfoBean()
                    // Arguments go in order: phone, password hash, OAID or an empty string, then
                    // the rooted, traced, Xposed, virtual, emulator and VPN flags, each converted
                    // by getToInt.
                    val accessTokenBean: AccessTokenBean? = getLoginApi().phoneLogin(
                        vb.etPhone.getValue(), MD5Util.md5(vb.etPasswrod.getValue()),
                        App.OAID.orEmpty(), deviceInfoBean.isRoot.getToInt(),
                        deviceInfoBean.isBeingTraced.getToInt(), deviceInfoBean.isXposed.getToInt(),
                        deviceInfoBean.isVirtual.getToInt(), deviceInfoBean.isEmulator.getToInt(),
                        deviceInfoBean.isVpn.getToInt()
                    ).toData()
                    // These writes run only after the login call has returned and toData has
                    // unwrapped its result.
                    SPUtils.put("key_phone", vb.etPhone.getValue())
                    if (vb.cbRememberPassword.isChecked) {
                        SPUtils.put("key_password", vb.etPasswrod.getValue())
                    } else {
                        SPUtils.remove("key_password")
                    }
                    //保存token
                    accessTokenBean?.apply { UserCache.saveToken(this.accessToken) }
                    //保存用户信息
                    UserCache.saveUserInfoBean(getLoginApi().userInfo().toData())
                }, ApiObserver<Unit>(this, onSuccess = {
                    //清空用户配置缓存
                    AppConfigHelper.clear()
                    goMain()
                    localSendBroadcast("ACTION_USER_LOGIN")
                }))

            }
            vb.ivWxLogin -> {
                UMShareAPI.get(this).getPlatformInfo(
                    this,
                    SHARE_MEDIA.WEIXIN,
                    UMAuthListener { platform, param ->
                        Logger.e("param==>${param.keys}")
                    })
            }
        }
    }

    private fun goMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the login screen from the back stack. The fade transition is set after
        // finish.
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    fun validator(view: View): Boolean? {
        return when (view) {
            // Accepts only exactly 11 characters. For example, "1381234567" has 10 characters and
            // yields false.
            vb.etPhone -> vb.etPhone.length() == 11
            else -> null
        }
    }

    private fun initServiceClause() {
        //协议
        vb.tvServiceClause.movementMethod = ContactTextView.LocalLinkMovementMethod.getInstance()
        vb.tvServiceClause.textSpan("阅读并同意《隐私政策》《用户协议》") {
            // Each setSpanText selects a phrase, and the color and click handler that follow apply
            // to that phrase only. Each phrase opens its own page.
            setSpanText("《隐私政策》")
            addForegroundColorSpan(toColor(R.color.main_color))
            addClickableSpan(ClickableEvent {
                openUrl(
                    "https://www.shop-portal.example/privacy_policy.html"
                )
            })
            setSpanText("《用户协议》")
            addForegroundColorSpan(toColor(R.color.main_color))
            addClickableSpan(ClickableEvent {
                openUrl(
                    "https://www.shop-portal.example/agreement.html"
                )
            })
        }
        // The checkbox defaults to unticked when no choice has been saved.
        vb.cbServiceClause.isChecked =
            SPUtils.getBoolean("service_clause", false)
    }

    override fun onDestroy() {
        // 移除文本中的所有 span
        (vb.tvServiceClause.text as? Spannable)?.run {
            // Every span of any type over the full length is removed before super.onDestroy. The
            // safe cast skips text that is not Spannable.
            this.getSpans(0, this.length, Any::class.java).forEach {
                removeSpan(it)
            }
        }
        super.onDestroy()
    }
}
