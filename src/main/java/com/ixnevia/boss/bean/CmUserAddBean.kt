/*
 * An immutable pair of a type name and its count.
 */
package com.ixnevia.boss.bean

data class CmUserAddBean(
    val typeName: String,
    val typeNum: Int
)
