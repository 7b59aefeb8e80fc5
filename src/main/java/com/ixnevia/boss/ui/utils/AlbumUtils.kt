/*
 * Saves a bitmap as a JPEG at quality 90 into shared storage so it shows up with the device's
 * photos. On API 29+ without legacy storage, saveBitmap passes the work to saveToMediaStore, which
 * inserts a MediaStore row under DCIM/ and writes through the URI it gets back. Otherwise it
 * writes a file directly under external storage and asks the media scanner to index it.
 */
package com.ixnevia.boss.ui.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import java.io.File
import java.io.FileOutputStream

object AlbumUtils {
    fun saveBitmap(context: Context, bitmap: Bitmap, bitName: String): Boolean {
        // Build.BRAND picks the legacy target folder: two brand values write to DCIM/Camera, and
        // every other brand writes to DCIM.
        val brand = Build.BRAND
        val fileName: String
        if (brand == "xiaomi") { // 小米手机
            fileName =
                Environment.getExternalStorageDirectory().path + "/DCIM/Camera/" + bitName
        } else if (brand.equals("Huawei", ignoreCase = true)) { // 华为手机
            fileName =
                Environment.getExternalStorageDirectory().path + "/DCIM/Camera/" + bitName
        } else { // 其它手机
            fileName =
                Environment.getExternalStorageDirectory().path + "/DCIM/" + bitName
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
            // This branch always reports success, because saveToMediaStore catches and logs its
            // own exceptions.
            saveToMediaStore(context, bitName, bitmap)
            true
        } else {
            Logger.e("saveBitmap brand", "" + brand)
            val file = File(fileName)
            // Any existing file with the same name is removed first, and missing parent folders
            // are created, so the write replaces the old file rather than failing.
            if (file.exists()) {
                file.delete()
            }
            if (!file.parentFile.exists()) {
                file.parentFile.mkdirs()
            }
            try {
                FileOutputStream(file).use { out ->
                    if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                        out.flush()
                        out.close()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
                            val values = ContentValues()
                            values.put(MediaStore.Images.Media.DATA, file.absolutePath)
                            values.put(
                                MediaStore.Images.Media.MIME_TYPE,
                                "image/jpeg"
                            )
                            context.contentResolver.insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                values
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // Only an exception returns false. A compress call that returns false still goes
                // on to the broadcast and returns true.
                Logger.e(e)
                return false
            }
            context.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://$fileName")
                )
            )
            true
        }
    }

    /**
     * Writes nothing when insert returns null or the output stream cannot be opened. Failures are
     * logged here and never reported to the caller.
     */
    private fun saveToMediaStore(context: Context, fileName: String, bitmap: Bitmap) {
        try {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/")
            } else {
                values.put(
                    MediaStore.Images.Media.DATA,
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        .path
                )
            }
            values.put(
                MediaStore.Images.Media.MIME_TYPE,
                "image/JPEG"
            )
            val uri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
            if (uri != null) {
                val out = context.contentResolver.openOutputStream(uri)
                if (out != null) out.use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                    out.flush()
                    out.close()
                }
            }
        } catch (e: Exception) {
            Logger.e(e)
        }
    }
}
