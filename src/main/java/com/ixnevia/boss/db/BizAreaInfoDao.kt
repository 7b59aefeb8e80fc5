/*
 * Reads areas from the bundled table in several ways: the first two levels together, the children
 * of a parent id, a whole level, or a single area by id or adcode.
 */
package com.ixnevia.boss.db

import androidx.room.Dao
import androidx.room.Query

@Dao
interface BizAreaInfoDao {
    /**
     * levelType is stored as text, so the query compares it against quoted values.
     */
    @Query("select * from t_biz_area_info where levelType='1' or levelType='2'")
    suspend fun selectBizAreaInfo(): List<BizAreaInfo>

    /**
     * Returns null when no row matches.
     */
    @Query("select * from t_biz_area_info where amapAdCode=:amapAdCode")
    suspend fun selectBizAreaByAdCode(amapAdCode: String?): BizAreaInfo?

    @Query("select * from t_biz_area_info where id=:id")
    suspend fun selectBizAreaById(id: String?): BizAreaInfo?

    @Query("select * from t_biz_area_info where levelType=:levelType")
    suspend fun selectBizAreaByLevelType(levelType: String?): List<BizAreaInfo>?

    @Query("select * from t_biz_area_info where parentId=:parentId")
    suspend fun selectBizAreaByParentId(parentId: String?): List<BizAreaInfo>?
}
