/*
 * LoadSir placeholder whose view is inflated from view_not_network.
 */
package com.ixnevia.boss.ui.helper.loadsir

import com.kingja.loadsir.callback.Callback
import com.ixnevia.boss.ui.R

class NotNetworkCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.view_not_network
    }
}
