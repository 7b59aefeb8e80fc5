/*
 * Contract for launching an activity class with optional extras and an optional request code, in
 * two variants.
 */
package com.ixnevia.boss.ui.listener

import android.os.Bundle

interface OnStartActivityListener {
    fun goActicity(clazz: Class<*>, bundle: Bundle? = null, requestCode: Int? = null)
    fun goActicityFinish(clazz: Class<*>, bundle: Bundle? = null, requestCode: Int? = null)
}
