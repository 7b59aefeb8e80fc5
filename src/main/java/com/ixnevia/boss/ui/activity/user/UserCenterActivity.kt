/*
 * Shows and edits the signed-in user's profile: phone, avatar, nickname, verification state and a
 * push switch, all read from UserCache during initView. Taps on the bound rows open other screens,
 * show dialogs, or run API calls through launchUI paired with an ApiObserver. The observer block
 * then updates both the view and the cached user bean, so the screen and the cache stay matched.
 * After an avatar or nickname change, setResult(RESULT_OK) tells the caller the profile changed.
 * Logout and account deletion both call UserCache.logout before opening the login screen.
 */
package com.ixnevia.boss.ui.activity.user

import android.content.Intent
import android.view.View
import com.ixnevia.boss.R
import com.ixnevia.boss.api.getLoginApi
import com.ixnevia.boss.api.getMallApi
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.common.handleLoginName
import com.ixnevia.boss.databinding.ActivityUserCenterBinding
import com.ixnevia.boss.ui.activity.login.ForgetPasswordActivity
import com.ixnevia.boss.ui.activity.login.LoginActivity
import com.ixnevia.boss.ui.activity.mall.ReceivingAddressActivity
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.cache.UserCache
import com.ixnevia.boss.ui.dialog.InputDialog
import com.ixnevia.boss.ui.dialog.showAlertDialog
import com.ixnevia.boss.ui.tool.image.select.imageSelect
import com.ixnevia.boss.ui.tool.image.select.service.intercept.ApiUploadFileIntercept
import com.ixnevia.boss.ui.utils.GlideUtils
import com.ixnevia.boss.ui.utils.SPUtils

class UserCenterActivity : BaseActivity<ActivityUserCenterBinding>() {
    override fun initView() {
        // Each view listed here sends its clicks to onClick. A view left out of this list is never
        // handled, even if onClick has a branch for it.
        bindViewClick(
            vb.rlUpdatePassword,
            vb.rlUpdatePayPassword,
            vb.buttonLogout,
            vb.rlAddress,
            vb.rlHead,
            vb.rlNickName,
            vb.rlRealName,
            vb.buttonCancellation
        )
        // The raw phone is passed through handleLoginName before it is shown.
        vb.tvPhone.text = handleLoginName(UserCache.getUserInfoBean().phone)
        changeAuthStatus()
        with(UserCache.getUserInfoBean()) {
            GlideUtils.intoCircle(this@UserCenterActivity, avatar, vb.ivHead, R.mipmap.person_person)
            vb.tvNickName.text = nickName
        }
        // The push switch defaults to on when the key was never saved. CompoundButton toggles
        // before calling its click listener, so the value stored is the new state.
        vb.cbPush.isChecked = SPUtils.getBoolean("key_push", true)
        vb.cbPush.setOnClickListener {
            SPUtils.put("key_push", vb.cbPush.isChecked)
        }

    }

    /**
     * Re-reads the cached bean on every call, so it reflects any change made by
     * RealNameAuthActivity. Any authStatus other than 1 counts as unverified. With status 1, the
     * row is relabelled for changing the bank card and its status text is cleared.
     */
    private fun changeAuthStatus() {
        with(UserCache.getUserInfoBean()) {
            if (authStatus != 1) {
                vb.textRealName.text = "实名认证"
                vb.tvRealName.text = "未认证"

            } else {
                vb.textRealName.text = "修改银行卡号"
                vb.tvRealName.text = ""
            }
        }
    }
    override fun onClick(v: View) {
        when(v) {
            vb.rlHead -> {
                imageSelect.selectImage {
                    isMultipleChoice = false
                    onUploadSuccessListener = {
                        // Only the first picked image is used, since isMultipleChoice is false; a
                        // null list skips the upload entirely.
                        val bean = it?.get(0)
                        if(bean != null) {
                            // The first block runs the requests and the ApiObserver block applies
                            // the result to the screen and the cache.
                            launchUI(
                                {
                                    // upload the picked image first, then save its url as the avatar
                                    ApiUploadFileIntercept.uploadFile("avatar", mutableListOf(bean))
                                    // bean.url is read only after uploadFile returns, so the saved
                                    // avatar uses whatever url the upload left on that bean.
                                    getLoginApi().updateAvatar(bean.url).toData()

                                }, ApiObserver<Any>(mThis) {
                                    setResult(RESULT_OK)
                                    // The avatar is shown from the local file path, while the
                                    // cache keeps the remote url.
                                    GlideUtils.intoCircle(mThis, bean.path,vb.ivHead)
                                    UserCache.getUserInfoBean().avatar = bean.url

                                })
                        }
                    }
                }
            }
            vb.rlNickName -> {
               // Blank or whitespace-only input is dropped without a request.
               InputDialog(mThis, "修改昵称", "请输入昵称") { value ->
                   if(value.isBlank().not()) {
                        launchUI(
                            {
                                getLoginApi().updateName(value).toData()
                            }, ApiObserver<Any>(mThis) {
                                vb.tvNickName.text = value
                                setResult(RESULT_OK)
                                UserCache.getUserInfoBean().nickName = value
                            })

                   }
               }.show()
            }
            vb.rlUpdatePassword -> {
                startActivity(Intent(this, ForgetPasswordActivity::class.java))
            }
            vb.rlUpdatePayPassword -> {
                startActivity(Intent(this, SettingMoneyPasswrodActivity::class.java))
            }
            vb.rlAddress -> {
                startActivity(Intent(this, ReceivingAddressActivity::class.java))
            }
            vb.rlRealName -> {
                // When the verification screen returns, changeAuthStatus runs again to refresh the
                // row.
                launchStartActivityForResult(RealNameAuthActivity::class.java) { changeAuthStatus() }
            }
            vb.buttonLogout -> {
                showAlertDialog {
                    message(message = "确定退出登录吗？")
                    // The cancel button has no action of its own.
                    negativeButton {

                    }
                    positiveButton {
                        // The cache is cleared before the login screen opens, and this activity is
                        // not finished here.
                        UserCache.logout()
                        startActivity(Intent(this@UserCenterActivity, LoginActivity::class.java))
                    }
                }
            }
            vb.buttonCancellation -> {
                showAlertDialog {
                    message(message = "确定注销账号吗？")
                    negativeButton {

                    }
                    positiveButton {
                        // Logout and the jump to login run inside the request block, so they
                        // happen only after accountOff's toData call returns. This ApiObserver
                        // adds no success action.
                        launchUI({
                            getMallApi().accountOff().toData()
                            UserCache.logout()
                            startActivity(Intent(this@UserCenterActivity, LoginActivity::class.java))
                        }, ApiObserver<Unit>(mThis))
                    }
                }
            }
        }
    }
}
