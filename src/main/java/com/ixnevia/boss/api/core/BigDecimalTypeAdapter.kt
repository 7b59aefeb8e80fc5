/*
 * Moshi adapter that parses JSON strings into BigDecimal and writes values back as plain decimal
 * strings without exponents.
 */
package com.ixnevia.boss.api.core

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.io.IOException
import java.math.BigDecimal

class BigDecimalTypeAdapter {
    @Throws(IOException::class)
    @FromJson
    fun fromJson(value: String): BigDecimal {
        return BigDecimal(value)
    }

    @ToJson
    fun toJson(value: BigDecimal?): String? {
        return value?.toPlainString()
    }
}
