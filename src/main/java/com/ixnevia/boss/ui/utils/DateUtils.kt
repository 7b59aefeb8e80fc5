/*
 * Builds today's date as text, plus start-of-day and end-of-day strings by appending a fixed time
 * to a date string, which is not checked.
 */
package com.ixnevia.boss.ui.utils

import java.text.SimpleDateFormat
import java.util.Date

object DateUtils {
    /**
     * 获取当前日期 默认格式yyyy-MM-dd
     */
    fun getDefaultDateText(pattern: String = DEFAULT_PATTERN): String {
        // Uses the device's default locale. Default arguments are evaluated on each call, so
        // getDayMin() and getDayMax() with no arguments bound the current day.
        return SimpleDateFormat(pattern).format(Date())
    }

    /**
     * yyyy-MM-dd 00:00:00
     */
    fun getDayMin(dateString: String = getDefaultDateText()): String {
        return "$dateString 00:00:00"
    }

    /**
     * yyyy-MM-dd 23:59:59
     */
    fun getDayMax(dateString: String = getDefaultDateText()): String {
        return "$dateString 23:59:59"
    }
}
