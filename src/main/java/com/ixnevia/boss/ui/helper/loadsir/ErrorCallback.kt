/*
 * LoadSir placeholder for a failed load, inflated from view_error.
 */
package com.ixnevia.boss.ui.helper.loadsir

import com.kingja.loadsir.callback.Callback
import com.ixnevia.boss.ui.R

class ErrorCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.view_error
    }
}
