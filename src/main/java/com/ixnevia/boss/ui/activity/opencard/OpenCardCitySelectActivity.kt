/*
 * Runs a two-level city picker. It loads a City list from one of two endpoints, chosen by
 * isJdCity, and shows it as provinces. Tapping a province fills the second list with that
 * province's child cities and makes it the only checked province. Tapping a city then does one of
 * two things: with isJdCity set, it returns the province, city and orderSn as this screen's
 * result; otherwise it opens the number picker and finishes with RESULT_OK when the callback for
 * that screen runs.
 */
package com.ixnevia.boss.ui.activity.opencard

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.ixnevia.boss.api.kaiKa
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.bean.City
import com.ixnevia.boss.databinding.ActivityOpenCardCitySelectBinding
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.helper.InjectBundle
import com.ixnevia.boss.ui.helper.loadsir.LoadSirHelper

class OpenCardCitySelectActivity :
    BaseActivity<ActivityOpenCardCitySelectBinding>() {

    /**
     * Defaults to false when the bundle has no value. It decides both which endpoint is loaded and
     * what tapping a city does.
     */
    private val isJdCity: Boolean by InjectBundle { false }
    val orderSn: String by InjectBundle()
    private var citys: List<City>? = null
    private lateinit var mLoadService: LoadService<*>
    private val mProvinceAdapter: OpenCardCityAdapter = OpenCardCityAdapter()
    private val mCityAdapter: OpenCardCityAdapter = OpenCardCityAdapter()

    override fun initView() {
        // This must be assigned before the first onReload, because onReload hands mLoadService to
        // ApiObserver. The reload callback reruns the same request.
        mLoadService = LoadSirHelper.register(vb.loadview) { onReload() }

        //一级城市
        mProvinceAdapter.setOnClickAdapterListenter(this::onClick)
        vb.rvProvince.adapter = mProvinceAdapter
        vb.rvProvince.layoutManager = LinearLayoutManager(this)
        vb.rvProvince.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        //二级城市
        mCityAdapter.setOnClickAdapterListenter(this::onClickCity)
        vb.rvCity.adapter = mCityAdapter
        vb.rvCity.layoutManager = LinearLayoutManager(this)
        vb.rvCity.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )

        onReload()
    }

    fun onReload() {
        launchUI({
            citys = if (!isJdCity) {
                kaiKa.cityList().toData()
            } else {
                kaiKa.jdCityList().toData()
            }
            // A null or empty response leaves the province list showing whatever it held before.
            if (!citys.isNullOrEmpty()) {
                mProvinceAdapter.setDatas(citys!!)
                mProvinceAdapter.notifyDataSetChanged()
            }
        }, ApiObserver(loadService = mLoadService))
    }

    fun onClick(view:View, position: Int){
        val data = mProvinceAdapter.getItem(position)
        // A province with no children clears the previous province's cities from the screen.
        mCityAdapter.setDatas(data.child ?: emptyList())
        mCityAdapter.notifyDataSetChanged()
        //取消其他一级城市的选中状态
        mProvinceAdapter.datas.forEachIndexed { index, item ->
            if (index != position && item.check){
                item.check = false
                mProvinceAdapter.notifyItemChanged(index)
            }
        }
        // Tapping the already-checked province redraws nothing.
        if (!data.check){
            data.check = true
            mProvinceAdapter.notifyItemChanged(position)
        }
    }

    fun onClickCity(view:View, position: Int){
        val data = mCityAdapter.getItem(position)
        if (isJdCity){
            val intent = Intent().apply {
                // The province is found by scanning for the checked item in the province list.
                putExtra("province", mProvinceAdapter.datas.find { it.check })
                putExtra("city", data)
                putExtra("orderSn", orderSn)
            }
            setResult(RESULT_OK, intent)
            finish()
        }else{
            // The first block fills the extras for the number picker with the chosen city and
            // orderSn. The second block marks this screen RESULT_OK and closes it.
            launchStartActivityForResult(OpenCardNumberSelectActivity::class.java,false,{
                putParcelable("city",data)
                putString("orderSn",orderSn)
            },{
                setResult(RESULT_OK)
              finish()
            })
        }

    }

}
