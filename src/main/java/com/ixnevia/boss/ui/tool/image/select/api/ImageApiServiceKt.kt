/*
 * Each read of IMAGE_API_SERVICE calls ApiHelper.create again for ImageApiService.
 */
@file:JvmName("ImageApiServiceKt")

package com.ixnevia.boss.ui.tool.image.select.api

import com.ixnevia.boss.api.core.ApiHelper

val IMAGE_API_SERVICE: ImageApiService
    get() = ApiHelper.create(ImageApiService::class.java)
