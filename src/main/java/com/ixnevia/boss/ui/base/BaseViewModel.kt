/*
 * Records when the view model is cleared; isCleared reports the flag, which starts false and turns
 * true in onCleared.
 */
package com.ixnevia.boss.ui.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {

    var mCleared = false

    protected override fun onCleared() {
        super.onCleared()
        mCleared = true;
    }

    fun isCleared(): Boolean = mCleared
}
