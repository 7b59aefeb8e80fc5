package com.ixnevia.boss.ui.helper.loadsir

import com.kingja.loadsir.callback.Callback
import com.ixnevia.boss.ui.R

/**
 * Loading placeholder; the default state of every service LoadSirHelper.register builds.
 */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.view_loading
    }
}
