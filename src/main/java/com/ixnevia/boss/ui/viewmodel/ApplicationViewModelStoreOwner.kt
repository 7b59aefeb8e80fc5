/*
 * Keeps one ViewModelStore and one NewInstanceFactory in a singleton object, and
 * applicationViewModel reads both. Models created there are therefore not tied to any activity or
 * fragment.
 */
package com.ixnevia.boss.ui.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

object ApplicationViewModelStoreOwner : ViewModelStoreOwner {

    private val mAppViewModelStore: ViewModelStore = ViewModelStore()
    private val mApplicationViewModelFactory: ViewModelProvider.NewInstanceFactory = ViewModelProvider.NewInstanceFactory()

    override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore

    /**
     * NewInstanceFactory builds models through their no-argument constructor, so only such models
     * can be obtained here.
     */
    fun getApplicationViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return mApplicationViewModelFactory
    }
}
