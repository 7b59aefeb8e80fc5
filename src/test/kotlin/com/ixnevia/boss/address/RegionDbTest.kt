package com.ixnevia.boss.address

import com.ixnevia.boss.TestEnv
import com.ixnevia.boss.db.getDB
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The region database: Room opens the shipped biz_area.db; the picker's two queries walk it from provinces down to streets. */
@RunWith(RobolectricTestRunner::class)
class RegionDbTest {
    @Test
    fun levelAndParentQueriesWalkProvincesCitiesCountiesStreets() = runBlocking {
        TestEnv.start()
        val dao = getDB().bizAreaDao()
        assertEquals(listOf("北京", "浙江省", "广东省"), dao.selectBizAreaByLevelType("1")!!.map { it.areaName })
        assertEquals(listOf("广州市", "深圳市"), dao.selectBizAreaByParentId("440000")!!.map { it.areaName })
        assertEquals(listOf("福田区", "南山区"), dao.selectBizAreaByParentId("440300")!!.map { it.areaName })
        val streets = dao.selectBizAreaByParentId("440305")!!
        assertEquals(listOf("南头街道", "南山街道", "粤海街道"), streets.map { it.areaName })
        assertTrue(streets.all { it.levelType == "4" })
        // a street has nothing below it: the picker ends there
        assertTrue(dao.selectBizAreaByParentId(streets[0].id.toString())!!.isEmpty())
        assertTrue(dao.selectBizAreaByLevelType("5")!!.isEmpty())
    }
}
