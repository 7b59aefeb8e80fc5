/*
 * Lets the user choose a location and returns it to the caller as an activity result. The user can
 * pick a nearby point of interest from the list or go through a separate search screen. Location
 * permissions are requested first. Only when they are granted does it start the location helper
 * and set up the map, and the activity's lifecycle callbacks are then passed on to that map. The
 * city picker stores mCityBean, whose code goes to the search screen. Both the list path and the
 * search path finish this activity with RESULT_OK.
 */
package com.ixnevia.boss.ui.activity.mall

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.poisearch.PoiSearch
import com.ixnevia.boss.R
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.bean.LocationSelect
import com.ixnevia.boss.databinding.ActivityLocationSelectBinding
import com.ixnevia.boss.databinding.ItemLocBinding
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.base.BaseRecyclerAdapter
import com.ixnevia.boss.ui.bean.picker.BaseCityBean
import com.ixnevia.boss.ui.ext.permissionRequest
import com.ixnevia.boss.ui.ext.toColor
import com.ixnevia.boss.ui.ext.toastMessageLong
import com.ixnevia.boss.ui.helper.LocationHelper
import com.ixnevia.boss.ui.utils.Logger
import com.zaaach.citypicker.CityPicker
import com.zaaach.citypicker.adapter.OnPickListener
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.HotCity
import com.zaaach.citypicker.model.LocatedCity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocationSelectActivity : BaseActivity<ActivityLocationSelectBinding>() {

    /**
     * Holds the city chosen in the picker. It stays null until a pick, so the search screen then
     * gets a null cityCode and the picker shows no located city.
     */
    private var mCityBean: BaseCityBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Map and location setup run only after all the listed permissions are granted. On denial,
        // only a toast is shown and the map is not set up.
        permissionRequest(this@LocationSelectActivity) {
            permission(Manifest.permission.ACCESS_COARSE_LOCATION)
            permission(Manifest.permission.ACCESS_FINE_LOCATION)
            permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            permission(Manifest.permission.READ_EXTERNAL_STORAGE)
            permission(Manifest.permission.READ_PHONE_STATE)
            onGranted {
                LocationHelper.run { initLocation() }
                // savedInstanceState is captured by the lambda, so the map can restore its state
                // even though setup runs later, inside the permission callback.
                initMapView(savedInstanceState)
            }
            onDenied {
                toastMessageLong("权限拒绝无法定位")
            }
        }
    }

    override fun initView() {
        // Registers both views so that taps on them reach onClick below.
        bindViewClick(vb.searchView, vb.flCity)
    }

    override fun onClick(v: View) {
        if (v == vb.searchView) {
            launchStartActivityForResult(LocationSearchActivity::class.java, bundle = {
                Logger.e("===${mCityBean?.code}")
                putString("cityCode", mCityBean?.code)
            }) {
                // The search screen's result data is passed on unchanged, so the caller receives
                // whatever extras that screen put in.
                setResult(Activity.RESULT_OK, it.data)
                finish()
            }
        } else if (v == vb.flCity) {
            //热门城市
            val hotCities: MutableList<HotCity> = ArrayList()
            hotCities.add(HotCity("北京", "北京", "110100"))
            hotCities.add(HotCity("上海", "上海", "310100"))
            hotCities.add(HotCity("广州", "广东", "440100"))
            hotCities.add(HotCity("深圳", "广东", "440300"))
            hotCities.add(HotCity("天津","天津","120100"))
            hotCities.add(HotCity("杭州","浙江","330100"))
            hotCities.add(HotCity("南京","江苏","320100"))
            hotCities.add(HotCity("成都","四川","510100"))
            hotCities.add(HotCity("武汉","湖北","420100"))
            // The hot-city list is rebuilt on every tap. Each HotCity takes a name, a province and
            // a code.
            val picker = CityPicker.from(mThis).enableAnimation(true).setHotCities(hotCities).setAnimationStyle(R.style.DefaultCityPickerAnimation)
            if (mCityBean != null) {
                // The city name fills both the name and the province fields, since BaseCityBean
                // only holds a code and a name.
                picker.setLocatedCity(LocatedCity(mCityBean?.name, mCityBean?.name, mCityBean?.code))
            }
            picker.setOnPickListener(object : OnPickListener {
                override fun onPick(position: Int, data: City) {
                    // A pick only updates the label and the stored city. It does not rerun the
                    // nearby search, which stays centred on the device location.
                    mCityBean = BaseCityBean(data.code, data.name)
                    vb.tvCity.text = data.name
                }

                override fun onCancel() {}
                override fun onLocate() {}
            }).show()
        }
    }

    /**
     * Assigned when the nearby search finishes. The row click listener reads items back through
     * it.
     */
    private var mLocAdapter: LocAdapter? = null

    fun initMapView(savedInstanceState: Bundle?) {
        // 地图隐私合规设置
        MapsInitializer.updatePrivacyShow(application, true, true)
        MapsInitializer.updatePrivacyAgree(application, true)
        // The privacy consent calls come before mapView.onCreate, because the AMap SDK requires
        // them before the map is created.
        vb.mapView.onCreate(savedInstanceState)
        setUpMap(vb.mapView.map)
        // The nearby search runs once, when LocationHelper has a fix. It covers a 3000 m radius
        // around it and takes only page 1 with 20 results. If there are no POIs, the list is
        // shown empty.
        launchUI({
            //搜索附近poi
            val myLocation = LocationHelper.run { mThis.loadMapLocation() }
            val pointLatLng = myLocation?.let { LatLonPoint(it.latitude, it.longitude) }
            // The empty keyword and empty city leave the results to the type code and to the bound
            // set below.
            val query = PoiSearch.Query("", "", "010")
            query.queryLanguage = PoiSearch.CHINESE // 设置查询语言为中文
            query.pageSize = 20 // 设置每一页的 POI 数量
            query.pageNum = 1 // 设置查询页码
            val poiSearch = PoiSearch(mThis, query)
            // If no location was obtained, pointLatLng is null and is passed as the centre as it
            // stands.
            poiSearch.bound = PoiSearch.SearchBound(pointLatLng, 3000)
            // 同步检索，放到后台线程执行
            val poiResult = withContext(Dispatchers.IO) { poiSearch.searchPOI() }
            // A null result and a null POI list both end up as an empty adapter list, through the
            // elvis on the next statement.
            val dataList = poiResult?.pois?.map {
                LocationSelect(it)
            }?.toMutableList()
            mLocAdapter = LocAdapter(dataList ?: arrayListOf()).apply {
                addItemViewClickListener { _, position ->
                    val intent = Intent().apply {
                        // position is the adapter index, so the extra is the LocationSelect shown
                        // on the tapped row.
                        putExtra("locationSelect", mLocAdapter?.getItem(position))
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
            vb.rvDot.adapter = mLocAdapter
        }, ApiObserver(this))
    }

    private fun setUpMap(aMap: AMap) {
        val uiSettings = aMap.uiSettings
        uiSettings.isMyLocationButtonEnabled = false // 设置默认定位按钮是否显示
        uiSettings.isZoomControlsEnabled = false // 设置默认缩放按钮是否显示
        // Zoom level 16 is applied before the my-location layer is turned on.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16f))
        //设置定位蓝点
        aMap.isMyLocationEnabled = true
        //设置定位蓝点的Style
        setupLocationStyle(aMap)
    }

    /**
     * 设置自定义定位蓝点
     */
    private fun setupLocationStyle(aMap: AMap) {
        // 自定义系统定位蓝点
        val myLocationStyle = MyLocationStyle().apply {
            // Zero stroke width and a transparent fill hide the accuracy circle, so only the
            // location marker is drawn.
            myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
            strokeWidth(0f)
            radiusFillColor(Color.TRANSPARENT)
        }
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.myLocationStyle = myLocationStyle
    }

    override fun onResume() {
        super.onResume()
        // MapView needs each lifecycle event forwarded to it, so the same pattern repeats in
        // onPause, onSaveInstanceState and onDestroy.
        vb.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        vb.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        vb.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        vb.mapView.onDestroy()

    }

    class LocAdapter(datas: MutableList<LocationSelect>) : BaseRecyclerAdapter<ItemLocBinding, LocationSelect>(datas) {
        override fun onBindViewHolder(vb: ItemLocBinding, bean: LocationSelect, position: Int) {
            // Row 0, the first POI returned, gets the highlighted icon and the main colour. Every
            // other row uses the plain icon and the text colour.
            vb.ivLoc.setImageResource(if (position == 0) R.mipmap.icon_loc else R.mipmap.icon_un_loc)
            vb.tvTitle.setTextColor(if (position == 0) toColor(R.color.mall_main) else toColor(R.color.text_color))
            vb.tvTitle.text = bean.title
            vb.tvAddress.text = bean.address
            // Registers the row root so that addItemViewClickListener receives this position.
            setViewClick(position, vb.root)
        }
    }
}
