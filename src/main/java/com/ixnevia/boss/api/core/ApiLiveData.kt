/*
 * Both LiveData and observer: each ApiProcess it observes becomes its own value, so it relays
 * another source's updates.
 */
package com.ixnevia.boss.api.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class ApiLiveData<T> : MutableLiveData<ApiProcess<T>>(), Observer<ApiProcess<T>> {

    override fun onChanged(t: ApiProcess<T>) {
        value = t
    }
}
