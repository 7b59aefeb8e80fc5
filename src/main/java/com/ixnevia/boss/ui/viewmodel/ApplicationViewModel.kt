/*
 * Holds one string LiveData, pushPathLiveData, that observers of this model share.
 */
package com.ixnevia.boss.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ApplicationViewModel : ViewModel() {

    val pushPathLiveData = MutableLiveData<String>()

}
