/*
 * Image selection entry point; the optional lambda configures an ImageUploadUBuilder.
 */
package com.ixnevia.boss.ui.tool.image.select.service

interface IImageSelect {
    fun selectImage(config: (ImageUploadUBuilder.() -> Unit)? = null)
}
