/*
 * Holds app-wide settings read from a JSON response, one string property per key. Moshi's @Json
 * annotations map the snake_case wire names, spelled exactly as the server sends them, onto
 * camelCase properties.
 */
package com.ixnevia.boss.api

import com.squareup.moshi.Json

/**
 * Every property is a non-null String defaulting to empty, so SysConfig() can be built with no
 * arguments. appShareFileList is typed as one String rather than a collection.
 */
data class SysConfig (
    @Json(name = "app_customer_servicel_phone")
    val appCustomerServicePhone: String = "",
    @Json(name = "app_customer_servicel_wx")
    val appCustomerServiceWx: String = "",
    @Json(name = "app_share_url")
    val appShareUrl: String = "",
    @Json(name = "app_share_title")
    val appShareTitle: String = "",
    @Json(name = "app_share_content")
    val appShareContent: String = "",
    @Json(name = "app_share_file_list")
    val appShareFileList: String = "",
    @Json(name = "app_withdraw_desc_gm")
    val appWithdrawDescGm: String = "",
    @Json(name = "app_withdraw_desc_yj")
    val appWithdrawDescYj: String = "",
    @Json(name = "app_withdraw_desc_jf")
    val appWithdrawDescJf: String = "",
    @Json(name = "app_mobile_agreement")
    val appMobileAgreement: String = "",
    @Json(name = "app_agreement_content")
    val appAgreementContent: String = "",
    @Json(name = "app_receipt_content")
    val appReceiptContent: String = "",
    @Json(name = "app_service_manager_url")
    val appServiceManagerUrl: String = ""
)
