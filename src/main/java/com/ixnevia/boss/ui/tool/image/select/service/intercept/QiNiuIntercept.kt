/*
 * An ImageSelectIntercept that uploads nothing and changes nothing. It returns the list it
 * receives as it is, so every item in the chain stays as it was.
 */
package com.ixnevia.boss.ui.tool.image.select.service.intercept

import com.ixnevia.boss.ui.tool.image.select.domain.ImageSelectBean
import com.ixnevia.boss.ui.tool.image.select.service.ImageSelectIntercept
import com.ixnevia.boss.ui.tool.image.select.service.ImageUploadUBuilder

class QiNiuIntercept : ImageSelectIntercept {
    override suspend fun intercept(
        config: ImageUploadUBuilder,
        localMedias: MutableList<ImageSelectBean>
    ): MutableList<ImageSelectBean> {
        return localMedias
    }
}
