package com.ixnevia.boss.ui.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Request encryption of ConvertInterceptor: AES/ECB/PKCS5Padding with a 16-byte key, Base64
 * without line breaks. The server decrypts with the same key.
 */
object AesEncodeUtil {
    private const val KEY = "IxneviaBossApi16"

    fun encrypt(content: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(KEY.toByteArray(Charsets.UTF_8), "AES"))
        return Base64.encodeToString(cipher.doFinal(content.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
