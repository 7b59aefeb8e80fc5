/*
 * Mutable data holder for the image picker; each field starts empty, null or 0.
 */
package com.ixnevia.boss.ui.tool.image.select.domain

/**
 * 选择的图片：本地路径（或 content://）、上传后的地址；resId 大于 0 时为添加按钮
 */
class ImageSelectBean {
    var path: String = ""
    var url: String = ""
    var fileName: String? = null
    var resId: Int = 0
}
