/*
 * Thin wrappers over the shared MOSHI instance. They serialize any object by its runtime class and
 * parse JSON into a single object of a given class or an ArrayList of that class.
 */
package com.ixnevia.boss.ui.helper.mohsi

import com.ixnevia.boss.api.core.MOSHI
import com.squareup.moshi.Types
import java.io.IOException

object MoshiUtils {

    fun toJSONString(any: Any): String {
        return MOSHI.adapter(any.javaClass).toJson(any)
    }

    fun <T> parseObject(text: String, clz: Class<T>): T? {
        return MOSHI.adapter(clz).fromJson(text)
    }

    @Throws(IOException::class)
    fun <T> parseArray(text: String, clz: Class<T>): ArrayList<T>? {
        // Builds the type ArrayList<clz> so Moshi picks a list adapter with the right element
        // adapter; malformed JSON makes fromJson throw.
        return MOSHI.adapter<ArrayList<T>>(
            Types.newParameterizedType(
                ArrayList::class.java,
                clz
            )
        ).fromJson(text)
    }
}
