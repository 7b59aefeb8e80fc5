/*
 * Holds an estimated day count and a queue rank, both defaulting to zero.
 */
package com.ixnevia.boss.bean

data class QueueTimeVO(
    val estDays: Int = 0,
    val rank: Int = 0
)
