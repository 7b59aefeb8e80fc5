/*
 * Returns a new ManageStartActivity on every call, so no instance is shared.
 */
package com.ixnevia.boss.ui.helper

fun msa() = ManageStartActivity()
