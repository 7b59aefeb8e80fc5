/*
 * Shows an about screen: on start it sets a version label and fills a cache-size label from a
 * background lookup, then routes taps on five rows to web pages, an update check or a confirmed
 * cache clear. initView must pass the rows to bindViewClick so their taps reach onClick, which
 * matches the tapped view by identity against the binding's rows.
 */
package com.ixnevia.boss.ui.activity.user

import android.view.View
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.databinding.ActivityAboutUsBinding
import com.ixnevia.boss.ui.activity.commom.openUrl
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.dialog.showAlertDialog
import com.ixnevia.boss.ui.ext.toastMessageLong
import com.ixnevia.boss.ui.helper.AppUpdateHelper
import com.ixnevia.boss.utils.GlideCatchUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AboutUsActivity : BaseActivity<ActivityAboutUsBinding>() {

    override fun initView() {
        bindViewClick(
            vb.rlCompanyIntroduction,
            vb.rlVersionUpdate,
            vb.rlCleanCache,
            vb.rlUserAgreement,
            vb.rlPrivacyPolicy
        )
    }

    override fun initData() {
        vb.tvVersion.text = "1.3.0"
        launchUI {
            // The size lookup runs on the IO dispatcher, and the label is set only after
            // withContext returns on launchUI's context.
            vb.tvCache.text = withContext(Dispatchers.IO){GlideCatchUtil.getCacheSize()}
        }
    }

    override fun onClick(v: View) {
        when (v) {
            vb.rlCompanyIntroduction -> {
                openUrl("https://www.vendor.example/company_introduction.html")
            }

            vb.rlVersionUpdate -> {
                AppUpdateHelper.checkUpdate(true){
                    // The toast appears only when the callback's Boolean is false.
                    if (it.not()){
                        toastMessageLong("没有新版本")
                    }
                }
            }

            vb.rlCleanCache -> {
                showAlertDialog {
                    message(message = "确定清除缓存吗？")
                    negativeButton {}
                    positiveButton {
                        GlideCatchUtil.cleanCatchDisk()
                        // The label is set to a fixed zero value instead of being measured again
                        // after the clear.
                        vb.tvCache.text = "0KB"
                        toastMessageLong("清除成功")
                    }
                }
            }

            vb.rlUserAgreement -> {
                openUrl("https://www.vendor.example/agreement.html")
            }

            vb.rlPrivacyPolicy -> {
                openUrl("https://www.vendor.example/privacy_policy.html")
            }
        }
    }
}
