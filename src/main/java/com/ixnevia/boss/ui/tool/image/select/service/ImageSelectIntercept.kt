/*
 * Suspending hook that gets the builder and the selected images and returns the list to use.
 */
package com.ixnevia.boss.ui.tool.image.select.service

import com.ixnevia.boss.ui.tool.image.select.domain.ImageSelectBean

interface ImageSelectIntercept {
    suspend fun intercept(config: ImageUploadUBuilder, localMedias: MutableList<ImageSelectBean>): MutableList<ImageSelectBean>
}
