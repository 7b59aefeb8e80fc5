/*
 * Picks images from the gallery, runs them through a chain of intercepts, then reports the result
 * to the caller's listeners. selectImage stores a builder from the caller's config and hands a
 * suspend block to the subclass's launchUI. Inside that block, openGallery suspends until the
 * picker answers, and the intercepts then transform the list in order. The stored builder supplies
 * the picker limits and both listeners, so it must be set before openGallery runs.
 */
package com.ixnevia.boss.ui.tool.image.select.service.impl

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSON
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.ixnevia.boss.api.core.ApiProcess
import com.ixnevia.boss.api.core.FirmException
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.tool.image.select.domain.ImageSelectBean
import com.ixnevia.boss.ui.tool.image.select.service.IImageSelect
import com.ixnevia.boss.ui.tool.image.select.service.ImageSelectIntercept
import com.ixnevia.boss.ui.tool.image.select.service.ImageUploadUBuilder
import com.ixnevia.boss.ui.tool.image.select.service.intercept.ApiUploadFileIntercept
import com.ixnevia.boss.ui.utils.GlideEngine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Opens the image picker and runs the selected images through the registered intercepts.
 */
abstract class AbstractImageSelect : IImageSelect, DefaultLifecycleObserver {

    /**
     * Rebuilt on every selectImage call; a second call before the first finishes replaces the
     * settings and listeners the first will use.
     */
    private lateinit var mBuilder: ImageUploadUBuilder

    abstract val context: Context

    abstract val pictureSelector: PictureSelector

    abstract fun <T> launchUI(
        block: suspend CoroutineScope.() -> T,
        apiObserver: Observer<ApiProcess<T>>? = null,
        error: ((Throwable) -> Unit)? = null,
        complete: (() -> Unit)? = null)

    companion object {
        // Held in the companion, so every instance shares this list and its order.
        private val mImageSelectIntercepts: MutableList<ImageSelectIntercept> =
            mutableListOf(ApiUploadFileIntercept)
    }

    override fun selectImage(config: (ImageUploadUBuilder.() -> Unit)?) {
        mBuilder = ImageUploadUBuilder().apply { config?.invoke(this) }
        // fold feeds each intercept the previous one's output, so intercepts A then B give
        // B(A(picked)). A null picker result starts as an empty list. The final list goes to
        // onUploadSuccessListener, while the error callback invokes onCancelSuccessListener.
        launchUI(
            block = {
                val selectImage = openGallery()
                mImageSelectIntercepts.fold(selectImage ?: mutableListOf(), { imagePaths, imageSelectIntercept -> imageSelectIntercept.intercept(mBuilder, imagePaths) })
            },
            apiObserver = ApiObserver(
                context = context,
                onSuccess = { imagePaths -> mBuilder.onUploadSuccessListener?.invoke(imagePaths) }
            ),
            error = { mBuilder.onCancelSuccessListener?.invoke() })
    }

    private suspend fun openGallery(): MutableList<ImageSelectBean>? {
        // The coroutine resumes only when onResult or onCancel fires. Only png and jpeg types are
        // queried, and the count, columns and single or multiple mode come from mBuilder.
        return suspendCancellableCoroutine {
            pictureSelector.openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .queryMimeTypeConditions(
                    "image/png",
                    "image/jpeg",
                    "image/jpg"
                )
                .isWeChatStyle(true)
                .maxSelectNum(mBuilder.selectCount)
                .imageSpanCount(mBuilder.columnCount)
                .isCamera(true)
                .isPreviewImage(true)
                .selectionMode(if (mBuilder.isMultipleChoice) PictureConfig.MULTIPLE else PictureConfig.SINGLE)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: List<LocalMedia>?) {
                        // Each LocalMedia becomes a fastjson tree and is read back as
                        // ImageSelectBean by matching property names; a null list resumes with
                        // null.
                        it.resume(result?.map { localMedia ->
                            JSON.toJavaObject(
                                JSON.toJSON(localMedia) as JSON,
                                ImageSelectBean::class.java
                            )
                        }?.toMutableList())
                    }

                    override fun onCancel() {
                        // Resuming with an exception skips the fold and sends control to the error
                        // callback given to launchUI.
                        it.resumeWithException(FirmException(""))
                    }
                })
        }
    }

}
