package com.ixnevia.boss.ui.dialog

import android.content.Context
import com.lxj.xpopupext.popup.TimePickerPopup
import com.lxj.xpopupext.view.WheelTime

class TimePickerPopupExt(context: Context) : TimePickerPopup(context) {

    private var mWheelTime: WheelTime? = null
    /**
     * This is read only in onCreate, so set it before the popup is created.
     */
    var cyclic = true

    override fun onCreate() {
        super.onCreate()
        // The parent keeps its wheel private, so it is read via reflection to apply the cyclic flag
        mWheelTime = javaClass.superclass?.getDeclaredField("wheelTime")?.run {
            isAccessible = true
            (get(this@TimePickerPopupExt) as WheelTime).also { isAccessible = false }
        }
        mWheelTime?.setCyclic(cyclic)
    }
}
