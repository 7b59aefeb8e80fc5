/*
 * Gives a lazy ViewModel delegate that resolves VM from the single application-wide store, so
 * every caller gets the same instance for a given type.
 */
@file:JvmName("ApplicationViewModelKt")

package com.ixnevia.boss.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy

inline fun <reified VM : ViewModel> applicationViewModel() =
    ViewModelLazy(
        VM::class,
        storeProducer = { ApplicationViewModelStoreOwner.viewModelStore },
        factoryProducer = { ApplicationViewModelStoreOwner.getApplicationViewModelFactory() })
