/*
 * Binds image selection to a Fragment, which supplies the context and the picker.
 */
package com.ixnevia.boss.ui.tool.image.select.service.impl

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.luck.picture.lib.PictureSelector
import com.ixnevia.boss.api.core.ApiProcess
import com.ixnevia.boss.api.core.ApiRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Description:碎片
 */
class ImageSelectFragment(var fragment: Fragment) : AbstractImageSelect() {
    /**
     * requireContext throws when the fragment is not attached, so this object must be built after
     * attachment.
     */
    override val context: Context = fragment.requireContext()
    override val pictureSelector: PictureSelector = PictureSelector.create(fragment)

    override fun <T> launchUI(
        block: suspend CoroutineScope.() -> T,
        apiObserver: Observer<ApiProcess<T>>?,
        error: ((Throwable) -> Unit)?,
        complete: (() -> Unit)?
    ) {
        // Uses the fragment's lifecycleScope, so the launched work is tied to the fragment's
        // lifecycle rather than its activity's.
        ApiRequest<T>(
            fragment.lifecycleScope,
            block,
            error,
            complete,
            apiObserver
        ).launchUI()
    }
}
