/*
 * Holds one page of records with their total count and an optional sum.
 */
package com.ixnevia.boss.api

import java.math.BigDecimal

data class PageBean<T>(val records:List<T> = ArrayList(),val total:Int =0,val sum:BigDecimal?=null)
