package com.ixnevia.boss.api

import java.math.BigDecimal

// 升级信息数据类
data class UpInfoVO(
    val currAmount:   BigDecimal = BigDecimal.ZERO,  //已提交让利金额
    val currLevel:   Int = 0,  //当前等级
    val currValidNum:   Int = 0,  //已提交有业绩的
    val nextLevel:   Int = 0,              // 下届待达到等级
    val upAmount:   BigDecimal = BigDecimal.ZERO,  //下届待达到让利金额
    val upValidNum:   Int = 0  //下届待达到的有效号码个数

)
