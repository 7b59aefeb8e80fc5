/*
 * Contract that receives an enabled flag and returns a Boolean result.
 */
package com.ixnevia.boss.ui.listener

interface OnValidationResultListener {
    fun enable(enable: Boolean) : Boolean
}
