/*
 * Pairs a mutable list of items with a lastId string.
 */
package com.ixnevia.boss.api.core

data class Page<T>(val list: MutableList<T> = mutableListOf(), val lastId: String = "")
