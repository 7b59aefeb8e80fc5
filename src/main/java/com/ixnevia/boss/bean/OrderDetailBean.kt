/*
 * Holds the details of one order as a data record. Every field has a default, so an instance can
 * be built with any field left out. Only comment can be changed after construction.
 */
package com.ixnevia.boss.bean

import java.math.BigDecimal

/**
 * An omitted order status takes the state of GoodsOrderStateEnum.ALL, and goodsList starts empty.
 * Prices are split between Double and BigDecimal fields, so sums across them need conversion.
 */
data class OrderDetailBean(
    val storeName: String = "",
    var comment: String = "",
    val actualPrice: Double = 0.0,// 实付款
    val address: String = "",
    val aftersaleStatus: Int = 0,
    val confirmTime: String = "",
    val consignee: String = "",
    val endTime: String = "",
    val freightPrice: BigDecimal = BigDecimal("0.0"),// 运费
    val goodsList: List<ConfirmOrderGoodsBean> = mutableListOf(),
    val goodsPrice: Double = 0.0,
    val message: String = "",
    val mobile: String = "",
    val orderPrice: BigDecimal = BigDecimal("0.0"),// 订单金额
    val priceDesc: String = "",
    val orderSn: String = "",
    val orderStatus: Int = GoodsOrderStateEnum.ALL.state,// 订单状态
    val ramainSeconds: Int = 0,
    val shipTime: String = "",
    val createTime: String = "",// 下单时间
    val payTime: String = "",
    val payType: Int = 1,
    val shipChannel: String = "",
    val shipSn: String = "",
    val remark: String = "",//	订单备注
    val goodsType: Int = 0,
    val type: Int = 0,
)
