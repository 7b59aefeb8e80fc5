/*
 * Holds three nullable, mutable URL strings; redirectUrl maps from the JSON key redirect_url.
 */
package com.ixnevia.boss.api

import com.squareup.moshi.Json

data class TrdJyUrl(
    @Json(name = "redirect_url")
    var redirectUrl: String? = "",
    var appUrl: String? = "",
    var dfUrl: String? = ""
)
