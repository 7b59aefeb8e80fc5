/*
 * Holds one location callback, and when its owner is destroyed it nulls that callback and removes
 * itself from LocationHelper.locationChange.
 */
package com.ixnevia.boss.ui.helper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.amap.api.location.AMapLocation

class LocationLifecycleObserver(private var onLocationChange: ((location: AMapLocation) -> Unit)? = null) :
    DefaultLifecycleObserver {

    fun onLocationChange(aMapLocation: AMapLocation) = onLocationChange?.invoke(aMapLocation)

    override fun onDestroy(owner: LifecycleOwner) {
        onLocationChange = null
        LocationHelper.locationChange.remove(this)
    }
}
