/*
 * Maps one row of the area table. Each area points to its parent through parentId, and levelType
 * groups areas by level.
 */
package com.ixnevia.boss.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "t_biz_area_info")
data class BizAreaInfo(@PrimaryKey val id: Int,
                       val areaName: String?,
                       val parentId: String?,
                       val shortName: String?,
                       val levelType: String?,
                       val amapAdCode: String = "0",
                       val qqAdCode: String = "0",
                       val areaCode: String?,
                       val zipCode: String?,
                       val mergerName: String?,
                       val lng: String?,
                       val lat: String?,
                       val pinyin: String?,
                       val remark: String = "",
                       val region: String = "0"
)
