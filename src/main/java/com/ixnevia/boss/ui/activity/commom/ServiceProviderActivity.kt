/*
 * Shows a service-manager URL taken from the app's system config and lets the user copy it with
 * one button.
 */
package com.ixnevia.boss.ui.activity.commom

import android.view.View
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.ext.clipboard
import com.ixnevia.boss.ui.helper.AppConfigHelper
import com.ixnevia.boss.databinding.ActivityServiceProviderBinding

/**
 * 服务商入驻
 */
class ServiceProviderActivity : BaseActivity<ActivityServiceProviderBinding>() {

    override fun initView() {
        bindViewClick(
            vb.buttonCopyWxNumber
        )
    }


    override fun initData() {
        launchUI {
            // If the config or its field is null, the text view is set to null and shows nothing.
            vb.tvUrl.text = AppConfigHelper.sysConfig()?.appServiceManagerUrl

        }
    }


    override fun onClick(v: View) {
        when (v) {
            vb.buttonCopyWxNumber -> {
                // This copies whatever text is currently on screen rather than reading the config
                // again.
                clipboard(vb.tvUrl.text)
            }
        }
    }
}
