/*
 * Holds a single recover price as a string that defaults to empty.
 */
package com.ixnevia.boss.bean

data class PreSaleVO(
    val recoverPrice: String = ""
)
