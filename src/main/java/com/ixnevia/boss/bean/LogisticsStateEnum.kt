/*
 * Labels logistics tracking codes 101 to 112, plus STATE_1 for -1. The constant suffixes do not
 * follow the codes; for example, STATE10 is 109.
 */
package com.ixnevia.boss.bean

enum class LogisticsStateEnum(val state: Int, val stateName: String) {
    STATE_1(-1, "无效状态"),
    STATE0(101, "揽件"),
    STATE1(102, "在途中"),
    STATE2(103, "派送中"),
    STATE3(104, "已签收"),
    STATE4(105, "用户拒签"),
    STATE5(106, "疑难件"),
    STATE6(107, "无效单"),
    STATE7(108, "超时单"),
    STATE10(109, "签收失败"),
    STATE11(110, "退回"),
    STATE12(111, "转投"),
    STATE13(112, "待签"),
}
