/*
 * Binds image selection to a FragmentActivity, which serves as the context and as the source of
 * the picker.
 */
package com.ixnevia.boss.ui.tool.image.select.service.impl

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.luck.picture.lib.PictureSelector
import com.ixnevia.boss.api.core.ApiProcess
import com.ixnevia.boss.api.core.ApiRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Description:活动
 */
class ImageSelectActivity(var activity: FragmentActivity) : AbstractImageSelect() {
    override val context: Context = activity
    override val pictureSelector: PictureSelector = PictureSelector.create(activity)

    override fun <T> launchUI(
        block: suspend CoroutineScope.() -> T,
        apiObserver: Observer<ApiProcess<T>>?,
        error: ((Throwable) -> Unit)?,
        complete: (() -> Unit)?
    ) {
        // Runs the block through ApiRequest in the activity's lifecycleScope, so the work is bound
        // to that activity's lifecycle and results reach the given observer and callbacks.
        ApiRequest<T>(
            activity.lifecycleScope,
            block,
            error,
            complete,
            apiObserver
        ).launchUI()
    }
}
