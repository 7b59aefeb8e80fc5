package com.ixnevia.boss.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from these constructor properties, and every property has a
 * default, so an empty address can be created without arguments.
 */
@Parcelize
data class ShopAddressBean(
    var id: Int? = null, // 地址编号,
    var name: String = "", // 联系人,
    var phone: String = "", // 手机号码,
    var province: String = "", // 省,
    var provinceCode: String = "", // 省份编码,
    var city: String = "", // 市,
    var cityCode: String = "", // 城市编码,
    var county: String = "", // 区县,
    var countyCode: String = "", // 区县编码,
    var address: String = "", // 地址,
    var street: String = "", // 乡镇,
    var streetCode: String = "", // 乡镇编码,
    var deful: String = "0", // 是否默认 0 否 1 是
    var idcardNo: String = "", // 身份证号,
    var realName: String = "", // 真实姓名
) : Parcelable
