/*
 * Builds a Parcelable location selection from an AMap PoiItem. The three region beans all take the
 * POI's adCode but carry the province, city and adName names.
 */
package com.ixnevia.boss.bean

import android.os.Parcelable
import com.amap.api.services.core.PoiItem
import com.ixnevia.boss.ui.bean.picker.BaseCityBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationSelect(
    val provBean: BaseCityBean,

    var cityBean: BaseCityBean,

    val counBean: BaseCityBean,

    val title: String,
    val poiName: String,
    val address: String,
) : Parcelable {
    /**
     * The address joins the names with no separators, for example province A, city B, adName C and
     * snippet D give "ABCD".
     */
    constructor(it: PoiItem) : this(
        BaseCityBean(it.adCode, it.provinceName),
        BaseCityBean(it.adCode, it.cityName),
        BaseCityBean(it.adCode, it.adName),
        it.title,
        it.snippet,
        it.provinceName + it.cityName + it.adName + it.snippet
    )
}
