/*
 * Uploads selected images that have no remote URL yet, and stores the URL that comes back on each
 * item. intercept is the entry point: it uploads only when config.isUp is set, then returns the
 * same list with its items changed in place. uploadFile sends one multipart request per pending
 * item. It reads the bytes one way for a content URI and another for a file path, and
 * getMimeTypeFromMediaContentUri supplies the media type of the part.
 */
package com.ixnevia.boss.ui.tool.image.select.service.intercept

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.webkit.MimeTypeMap

import cn.hutool.core.io.file.FileNameUtil

import com.ixnevia.boss.api.FileInfo
import com.ixnevia.boss.api.LOGIN_API_SERVICE
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.ui.AppCore
import com.ixnevia.boss.ui.tool.image.select.domain.ImageSelectBean
import com.ixnevia.boss.ui.tool.image.select.service.ImageSelectIntercept
import com.ixnevia.boss.ui.tool.image.select.service.ImageUploadUBuilder

import java.io.File
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object ApiUploadFileIntercept : ImageSelectIntercept {
    override suspend fun intercept(config: ImageUploadUBuilder, localMedias: MutableList<ImageSelectBean>): MutableList<ImageSelectBean> {
        if (config.isUp) uploadFile(config.path, localMedias)
        return localMedias
    }


    /**
     * Items go up one at a time in list order, each as its own suspending call. An item whose url
     * is already non-empty is skipped, so calling this again retries only the items still missing
     * a URL. A null list does nothing.
     */
    suspend fun uploadFile(path: String, localMedias: List<ImageSelectBean>?) {
        if (localMedias == null) return
        localMedias.forEach {
            if (it.url.isNullOrEmpty()) {
                val multipartBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                val mediaType = getMimeTypeFromMediaContentUri(AppCore.app, it.path).toMediaType()
                var fileName: String? = null
                var fileBody: RequestBody? = null
                if (it.path.startsWith("content://")) {
                    fileName = it.fileName
                    // A content URI is read fully into memory, while a plain path is streamed from
                    // the file. If the stream cannot be opened, fileBody stays null and neither
                    // form part is added.
                    fileBody = AppCore.app.contentResolver.openInputStream(Uri.parse(it.path))?.use { input ->
                        input.readBytes().toRequestBody(mediaType)
                    }
                } else {
                    fileName = FileNameUtil.getName(it.path)
                    fileBody = File(it.path).asRequestBody(mediaType)
                }
                fileBody?.let { f ->
                    multipartBody.addFormDataPart("file", fileName, f)
                    multipartBody.addFormDataPart("path", path)
                }
                val requestFileBody = multipartBody.build()
                val upResponse = LOGIN_API_SERVICE.fileUpload(requestFileBody)
                val info = upResponse.toData<FileInfo>()
                // When the response carries no data, url becomes empty and the item stays pending
                // for a later call.
                it.url = info?.url.orEmpty()
            }
        }
    }

    /**
     * For example, "/x/photo.png" gives the extension "png" and the type "image/png", while a
     * content URI asks the resolver. A null or empty result falls back to "image/jpeg", so the
     * value returned is never empty.
     */
    private fun getMimeTypeFromMediaContentUri(context: Context, uri: String): String {
        var mimeType: String? = if (uri.startsWith("content://")) {
            context.contentResolver.getType(Uri.parse(uri))
        } else {
            val extension =
                MimeTypeMap.getFileExtensionFromUrl(uri)
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                extension.lowercase(
                    Locale.getDefault()
                )
            )
        }
        if (TextUtils.isEmpty(mimeType)) mimeType = "image/jpeg"
        return mimeType!!
    }

}
