/*
 * Empty API interface that ApiHelper turns into a service instance.
 */
package com.ixnevia.boss.ui.tool.image.select.api

interface ImageApiService {
}
