/*
 * Measures and clears Glide's caches.
 */
package com.ixnevia.boss.utils

import com.bumptech.glide.Glide
import com.ixnevia.boss.ui.AppCore
import java.io.File
import java.text.DecimalFormat

/**
 * Glide 缓存大小与清理
 */
object GlideCatchUtil {

    /** 磁盘缓存大小，如 "0KB"、"1.25MB"；需在子线程调用 */
    fun getCacheSize(): String {
        // A missing cache directory is reported as "0KB".
        val dir = Glide.getPhotoCacheDir(AppCore.app) ?: return formatSize(0)
        return formatSize(dirSize(dir))
    }

    /**
     * 在主线程调用：清除内存缓存，磁盘缓存在子线程清除
     */
    fun cleanCatchDisk() {
        val glide = Glide.get(AppCore.app)
        glide.clearMemory()
        // Glide requires clearMemory on the main thread and clearDiskCache off it, which is why
        // the work is split.
        Thread { glide.clearDiskCache() }.start()
    }

    private fun dirSize(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { dirSize(it) } ?: 0 else file.length()

    private fun formatSize(size: Long): String {
        // Example: 1536 bytes gives 1.5KB. 1310720 bytes is 1280 KB, which is not below 1024, so
        // it gives 1.25MB.
        val kb = size / 1024.0
        val df = DecimalFormat("0.##")
        return if (kb < 1024) "${df.format(kb)}KB" else "${df.format(kb / 1024)}MB"
    }
}
