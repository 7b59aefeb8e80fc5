/*
 * Shows one page of selectable numbers for the injected city and passes the tapped one on to
 * OpenCardSubmitActivity. initView wires the load-state view, the change button and the list, then
 * starts the first load. Each tap on the change button moves page forward and reloads, and
 * onReload either fills the adapter or wraps back to page 1 once a later page comes back empty.
 * Tapping a row marks it as the only checked number and opens the submit screen with the city, the
 * number and orderSn.
 */
package com.ixnevia.boss.ui.activity.opencard

import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.ixnevia.boss.api.getKaiKa
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.bean.City
import com.ixnevia.boss.databinding.ActivityOpenCardCitySelectBinding
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.ext.showLoadingBeforeSuccessCallback
import com.ixnevia.boss.ui.helper.InjectBundle
import com.ixnevia.boss.ui.helper.loadsir.LoadSirHelper

class OpenCardNumberSelectActivity : BaseActivity<ActivityOpenCardCitySelectBinding>() {
    private val city: City by InjectBundle()
    private val orderSn: String by InjectBundle()

    private lateinit var mLoadService: LoadService<*>

    /**
     * Advanced only by tvChange. It returns to 1 once paging runs past the last page, and steps
     * back if the request fails.
     */
    private var page = 1

    private val mAdapter = OpenCardNumberAdapter()

    override fun initView() {
        // The retry callback reloads whatever page is current, not page 1.
        mLoadService = LoadSirHelper.register(vb.loadview) { onReload() }
        bindViewClick(vb.tvChange)
        vb.tvChange.visibility = View.VISIBLE
        mAdapter.setOnClickAdapterListenter { view, position -> onClick(view, position) }
        vb.rvProvince.adapter = mAdapter
        vb.rvProvince.layoutManager = LinearLayoutManager(this)
        vb.rvProvince.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        vb.rvCity.visibility = View.GONE

        onReload()
    }

    private fun onReload() {
        mLoadService.showLoadingBeforeSuccessCallback()
        // The index is captured so the branches below can tell whether a later tap moved page
        // while this request was in flight; if page went from 2 to 3 meanwhile, page == requested
        // is false and neither branch touches it.
        val requested = page
        launchUI({
            val list = try {
                getKaiKa().numberList(city.code, requested).toData()
            } catch (e: Throwable) {
                // A failed request for page 3 leaves page at 2, and page 1 is never decremented;
                // rethrowing lets ApiObserver show the error state.
                if (page == requested && requested > 1) page--
                throw e
            }
            // A null or empty page past the first wraps back to page 1.
            if (!list.isNullOrEmpty()) {
                mAdapter.datas = list
                mAdapter.notifyDataSetChanged()
            } else if (requested > 1 && page == requested) {
                // Because the retry requests page 1, an empty first page matches neither branch,
                // so this recursion runs at most once.
                page = 1
                onReload()
            }
        }, ApiObserver(loadService = mLoadService))
    }

    override fun onClick(v: View) {
        when (v) {
            vb.tvChange -> {
                page++
                onReload()
            }
        }
    }

    /**
     * Row-tap handler, separate from the View click override above.
     */
    private fun onClick(view: View, position: Int) {
        val item = mAdapter.getItem(position)
        // keep only the tapped number checked
        for (i in mAdapter.datas.indices) {
            val bean = mAdapter.datas[i]
            // check is compared with true, so a null check counts as unchecked, and only rows that
            // actually change are redrawn.
            if (i != position && bean.check == true) {
                bean.check = false
                mAdapter.notifyItemChanged(i)
            }
        }
        if (item.check != true) {
            item.check = true
            mAdapter.notifyItemChanged(position)
        }
        launchStartActivityForResult(OpenCardSubmitActivity::class.java, bundle = {
            putParcelable("city", city)
            putParcelable("number", item)
            putString("orderSn", orderSn)
        }) {
            // When the submit screen's callback runs, this screen reports RESULT_OK to its own
            // caller and closes.
            setResult(RESULT_OK)
            finish()
        }
    }
}
