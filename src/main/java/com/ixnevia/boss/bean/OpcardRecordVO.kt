/*
 * Immutable record of time, location, number and user-name strings, each defaulting to empty.
 */
package com.ixnevia.boss.bean

data class OpcardRecordVO(
    val addTime:String = "",
    val address:String = "",
    val city:String = "",
    val eparchyCode:String = "",
    val province:String = "",
    val servnumber:String = "",
    val telno:String = "",
    val userName:String = ""
)
