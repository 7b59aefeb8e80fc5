/*
 * Searches places by keyword with the AMap POI search, lists the matches and hands the tapped one
 * back to the calling screen. initView wires the list, the load-state view and the listeners, and
 * both the retry callback and clearing the search box call search. search shows the loading state,
 * runs the query off the main thread and maps each result into a LocationSelect for the adapter. A
 * row tap sets RESULT_OK with that item under the "locationSelect" extra and closes the screen.
 */
package com.ixnevia.boss.ui.activity.mall

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.kingja.loadsir.core.LoadService
import com.ixnevia.boss.R
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.bean.LocationSelect
import com.ixnevia.boss.databinding.ActivityLocationSearchBinding
import com.ixnevia.boss.databinding.ItemLocBinding
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.base.BaseRecyclerAdapter
import com.ixnevia.boss.ui.bean.picker.BaseCityBean
import com.ixnevia.boss.ui.ext.showLoadingCallback
import com.ixnevia.boss.ui.ext.toColor
import com.ixnevia.boss.ui.helper.InjectBundle
import com.ixnevia.boss.ui.helper.loadsir.LoadSirHelper
import com.ixnevia.boss.ui.utils.Logger
import com.amap.api.services.poisearch.PoiSearch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocationSearchActivity : BaseActivity<ActivityLocationSearchBinding>() {
    private lateinit var mLoadService: LoadService<*>
    /**
     * Read from the launching bundle and passed as the city argument of every query, so it may be
     * null.
     */
    private val cityCode: String? by InjectBundle()
    private val mLocSearchAdapter = LocSearchAdapter()
    override fun initView() {
        mLoadService = LoadSirHelper.register(vb.rvAddress) {
            search()
        }
        // Shows the empty list rather than a loading state until the first search runs.
        mLoadService.showSuccess()
        vb.searchView.setClearListener {
            search()
        }
        vb.rvAddress.layoutManager = LinearLayoutManager(applicationContext)
        vb.rvAddress.adapter = mLocSearchAdapter
        // Callers must read the result under the "locationSelect" key.
        mLocSearchAdapter.setOnClickAdapterListenter { view, position ->
            setResult(RESULT_OK, Intent().apply {
                putExtra("locationSelect", mLocSearchAdapter.getItem(position))
            })
            finish()
        }
    }

    fun search() {
        showLoadingCallback(mLoadService)
        launchUI({
            val query = PoiSearch.Query(vb.searchView.getText(), null, cityCode)
            query.pageSize = 20 // 每页返回的POI结果数量
            query.pageNum = 1 // 返回结果的页码
            val poiSearch = PoiSearch(application, query)
            // searchPOI blocks on the network, so it runs on IO; the lines after it resume on the
            // launching context and touch views.
            val result = withContext(Dispatchers.IO) {
                poiSearch.searchPOI()
            }
            val pois = result.pois

            // All three BaseCityBean share the POI's adCode. For province "A", city "B", district
            // "C" and snippet "D", the last field is "ABCD".
            mLocSearchAdapter.setDatas(pois.map {
                LocationSelect(
                    BaseCityBean(it.adCode, it.provinceName),
                    BaseCityBean(it.adCode, it.cityName),
                    BaseCityBean(it.adCode, it.adName),
                    it.title,
                    it.snippet,
                    it.provinceName + it.cityName + it.adName + it.snippet
                )
            })
            mLocSearchAdapter.notifyDataSetChanged()
            Logger.e(JSON.toJSONString(result))
        }, ApiObserver(loadService = mLoadService))
    }

    class LocSearchAdapter : BaseRecyclerAdapter<ItemLocBinding, LocationSelect>() {
        override fun onBindViewHolder(vb: ItemLocBinding, bean: LocationSelect, position: Int) {
            vb.ivLoc.setImageResource(R.mipmap.icon_un_loc)
            vb.tvTitle.setTextColor(R.color.text_color.toColor())
            vb.tvTitle.text = bean.title
            vb.tvAddress.text = bean.address
            // Hooks the row root to the listener set in initView, passing this position.
            setViewClick(position, vb.root)
        }
    }
}
