/*
 * Contract for a check on a view that returns true, false or null.
 */
package com.ixnevia.boss.ui.listener

import android.view.View

interface OnValidationInterceptListener {
    fun validator(v: View) : Boolean?
}
