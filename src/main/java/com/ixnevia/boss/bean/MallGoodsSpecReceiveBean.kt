/*
 * A named specification group listing its selectable child values, empty by default.
 */
package com.ixnevia.boss.bean

data class MallGoodsSpecReceiveBean(
    val name: String = "",
    val values: List<MallGoodsSpecChildrenBean> = mutableListOf()
)
