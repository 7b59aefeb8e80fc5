/*
 * Writes a Bitmap as a PNG to the app cache directory, with the file named by the current
 * millisecond.
 */
package com.ixnevia.boss.utils

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

object BitmapUtil {
    /**
     * 将 bitmap 以 PNG 保存到应用缓存目录，返回文件
     */
    fun saveBitmapFile(context: Context, bitmap: Bitmap): File {
        val file = File(context.cacheDir, "${System.currentTimeMillis()}.png")
        // PNG ignores the quality value; use closes the stream even if compress throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
