/*
 * Adds one integer LiveData, changeJoinLd, on top of BaseViewModel.
 */
package com.ixnevia.boss.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ixnevia.boss.ui.base.BaseViewModel

class MainViewModel : BaseViewModel() {

    val changeJoinLd = MutableLiveData<Int>()

}
