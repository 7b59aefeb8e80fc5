/*
 * Generic page of results: the records of one page plus a total count.
 */
package com.ixnevia.boss.bean

data class MallPageBean<T>(
    val records: List<T> = mutableListOf(),
    val total: Int = 0
)
