/*
 * Date patterns for SimpleDateFormat. DEFAULT_PATTERN is the default used by DateUtils.
 */
package com.ixnevia.boss.ui.utils

const val DEFAULT_PATTERN = "yyyy-MM-dd"
const val PATTERN_YYYY_MM = "yyyy-MM"
