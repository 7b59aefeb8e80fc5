package com.ixnevia.boss.api.core

import java.security.MessageDigest

/**
 * MD5 of the UTF-8 text as 32 lowercase hex digits; passwords are sent this way.
 */
object MD5Util {
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
