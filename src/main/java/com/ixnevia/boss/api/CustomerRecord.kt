/*
 * Holds one customer entry as a plain value, with every field defaulted so it can be built without
 * arguments.
 */
package com.ixnevia.boss.api

/**
 * nickName is the only var, so it alone can change after construction.
 */
data class CustomerRecord(val addTime: String = "",
                          val addDate: String = "",
                          var nickName: String = "",
                          val phone: String = "",
                          val direct: Int = 0,
                          val isValid: Int = 0,//是否有效
                          val userLevel: Int = 0,
                          val userLevelDesc: String = "",
                          val type: String = "",
                          val userId: Int = 0)
