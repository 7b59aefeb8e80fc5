/*
 * Opens one shared database, copied from the bundled asset file, when this file is first used.
 * AppCore.app must already be set by then. Java callers see these members under AppDatabaseKt.
 */
@file:JvmName("AppDatabaseKt")

package com.ixnevia.boss.db

import androidx.room.Room
import com.ixnevia.boss.ui.AppCore

private val DB: AppDatabase = Room.databaseBuilder(AppCore.app, AppDatabase::class.java, "biz_area.db")
    .createFromAsset("biz_area.db").build()

fun getDB(): AppDatabase = DB
