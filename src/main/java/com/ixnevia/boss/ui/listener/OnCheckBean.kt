/*
 * Contract for items that show a label and keep a checked state.
 */
package com.ixnevia.boss.ui.listener

interface OnCheckBean {

    fun showName() : CharSequence

    fun changeCheck(check: Boolean)

    fun check() : Boolean
}
