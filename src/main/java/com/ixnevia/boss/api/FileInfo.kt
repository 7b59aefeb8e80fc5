/*
 * Describes one stored file as a plain value, with empty strings and zero as defaults.
 */
package com.ixnevia.boss.api

data class FileInfo(val addTime: String = "",
                       val id: String = "",
                       val key: String = "",
                       val name: String = "",
                       val size: Int = 0,
                       val type: String = "",
                       val updateTime: String = "",
                       val url: String = "")
