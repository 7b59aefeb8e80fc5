/*
 * Pairs a map of product records keyed by string with the list of specification groups.
 */
package com.ixnevia.boss.bean

data class MallGoodsSpecInfoBean(
    val goodsProductMap: Map<String, MallGoodsProductBean> = mutableMapOf(),
    val specnList: List<MallGoodsSpecReceiveBean> = mutableListOf()
)
