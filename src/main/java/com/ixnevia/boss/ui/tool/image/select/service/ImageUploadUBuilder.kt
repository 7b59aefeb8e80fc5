/*
 * Holds mutable image selection settings, set through the IImageSelect.selectImage lambda.
 * Defaults include 9 for selectCount, 3 for columnCount and "image" for path.
 */
package com.ixnevia.boss.ui.tool.image.select.service

import com.ixnevia.boss.ui.tool.image.select.domain.ImageSelectBean

class ImageUploadUBuilder {
    var md5: Boolean = false
    var isMultipleChoice = true
    var isCompress = true
    var isUp: Boolean = false
    var onUploadSuccessListener:((list: MutableList<ImageSelectBean>)->Unit)? = null
    var onCancelSuccessListener:(()->Unit)? = null
    var cutOut = false
    var selectCount: Int = 9
    var columnCount: Int = 3
    var path: String = "image"
}
