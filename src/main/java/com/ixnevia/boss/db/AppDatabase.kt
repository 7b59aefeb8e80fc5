/*
 * Declares the Room database over the area table at version 1 and exposes its DAO.
 */
package com.ixnevia.boss.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [BizAreaInfo::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun bizAreaDao(): BizAreaInfoDao
}
