package com.ixnevia.boss.ui.bean.picker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 地区（省、市、区县、街道）的编码和名称
 */
@Parcelize
class BaseCityBean(var code: String = "", var name: String = "") : Parcelable
