/*
 * Converts BigDecimal values to and from text for Room.
 */
package com.ixnevia.boss.db

import androidx.room.TypeConverter
import com.ixnevia.boss.common.formatPrice
import java.math.BigDecimal

class BigDecimalConverter {
    @TypeConverter
    fun fromString(value: String?): BigDecimal? {
        return if (value == null) null else BigDecimal(value)
    }

    @TypeConverter
    fun toString(bigDecimal: BigDecimal?): String? {
        // Writes at most two decimals, so 10.50 is stored as 10.5. A null value is written as an
        // empty string.
        return bigDecimal.formatPrice()
    }
}
