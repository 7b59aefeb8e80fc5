/*
 * Shows customer service contacts taken from the app config, and lets the user copy the WX id or
 * open the external app. initData loads the config through AppConfigHelper and fills both note
 * texts in the callback. Clicks read the cached mSysConfig instead of loading the config again.
 */
package com.ixnevia.boss.ui.activity.commom

import android.content.ComponentName
import android.content.Intent
import android.view.View

import com.ixnevia.boss.R
import com.ixnevia.boss.api.SysConfig
import com.ixnevia.boss.databinding.ActivityContactCustomerServiceBinding
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.ext.clipboard
import com.ixnevia.boss.ui.ext.toastMessageLong
import com.ixnevia.boss.ui.helper.AppConfigHelper

/**
 * 类描述：联系客服
 */
class ContactCustomerServiceActivity : BaseActivity<ActivityContactCustomerServiceBinding>() {

    /**
     * This stays null until the loadConfig callback runs. A copy click before then passes a null
     * id to clipboard.
     */
    private var mSysConfig: SysConfig? = null

    override fun initView() {
        bindViewClick(vb.tvCustomerServiceNote, vb.buttonCopyWxNumber, vb.buttonOpenWx)
    }

    override fun initData() {
        AppConfigHelper.loadConfig(this) {
            mSysConfig = it
            vb.tvCustomerServiceNote.text = getString(
                R.string.text_customer_service_note,
                mSysConfig?.appCustomerServicePhone
            )
            vb.tvCustomerServiceWxNote.text = getString(
                R.string.text_customer_service_wx_note,
                mSysConfig?.appCustomerServiceWx
            )
        }
    }

    override fun onClick(v: View) {
        if (v == vb.buttonCopyWxNumber) {
            mSysConfig?.appCustomerServiceWx.clipboard()
        } else if (v == vb.buttonOpenWx) {
            openWx()
        }
    }

    /**
     * Any exception from building or starting the intent is caught, so a missing app shows a toast
     * instead of crashing.
     */
    private fun openWx() {
        try {
            val intent = Intent()
            // Names the external app's launcher activity explicitly by package and class. If that
            // app isn't installed, startActivity throws.
            val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            // Starts the target in its own task instead of on this activity's back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.component = cmp
            startActivity(intent)
        } catch (e: Exception) {
            toastMessageLong(
                "无法跳转到微信，请检查您是否安装了微信！"
            )
        }
    }
}
