/*
 * Shows the shop's receiving addresses in a list loaded from the mall API, and either hands a
 * tapped address back to the caller or opens the add/edit screen for it. initView wires the
 * adapter's click callback and initData triggers the first load. Each return from the add/edit
 * screen calls onReload again, so the list is refetched after any edit or addition. onReload
 * drives the LoadSir state view, switching it to the empty or success state depending on the
 * response.
 */
package com.ixnevia.boss.ui.activity.mall

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.ixnevia.boss.R
import com.ixnevia.boss.api.getMallApi
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.bean.ShopAddressBean
import com.ixnevia.boss.databinding.ActivityReceivingAddressBinding
import com.ixnevia.boss.databinding.ItemReceivingAddressBinding
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.base.BaseRecyclerAdapter
import com.ixnevia.boss.ui.ext.showEmptyCallback
import com.ixnevia.boss.ui.helper.InjectBundle
import com.ixnevia.boss.ui.helper.loadsir.LoadSirHelper

class ReceivingAddressActivity : BaseActivity<ActivityReceivingAddressBinding>(), View.OnClickListener {

    // When set, tapping an address returns it to the caller instead of opening the editor
    private val mClickFinish: Boolean by InjectBundle { false }

    companion object {
        /**
         * The key string matches the name of the mClickFinish property.
         */
        const val CLICK_FINISH = "mClickFinish"
        /**
         * Extra key under which the selected ShopAddressBean is put in the result intent.
         */
        const val RECEIVING_ADDRESS = "RECEIVING_ADDRESS"
    }

    /**
     * Created on first access, which is the first onReload call; the LoadSir reload callback runs
     * onReload again.
     */
    private val mLoadService: LoadService<*> by lazy {
        LoadSirHelper.register(vb.rvReceivingAddress) {
            onReload()
        }
    }

    val mReceivingAddressAdapter = ReceivingAddressAdapter()

    override fun initView() {
        bindViewClick(vb.buttonAddReceivingAddress)
        vb.rvReceivingAddress.adapter = mReceivingAddressAdapter
        vb.rvReceivingAddress.layoutManager = LinearLayoutManager(this)
        mReceivingAddressAdapter.setOnClickAdapterListenter { view, position ->
            when (view.id) {
                R.id.ivEdit -> {
                    // The edit icon always opens the editor with the row's bean, whatever
                    // mClickFinish is.
                    launchStartActivityForResult(ReceivingAddressAddOrEditActivity::class.java, bundle = { putParcelable("mShopAddressBean", mReceivingAddressAdapter.getItem(position)) }) {
                        onReload()
                    }
                }
                else -> {
                    if (mClickFinish) {
                        val intent = Intent()
                        intent.putExtra(RECEIVING_ADDRESS, mReceivingAddressAdapter.getItem(position))
                        // The caller receives RESULT_OK with the bean under RECEIVING_ADDRESS.
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    } else {
                        launchStartActivityForResult(ReceivingAddressAddOrEditActivity::class.java, bundle = { putParcelable("mShopAddressBean", mReceivingAddressAdapter.getItem(position)) }) {
                            onReload()
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        onReload()
    }

    override fun onClick(v: View) {
        when (v) {
            vb.buttonAddReceivingAddress -> {
                // Started without an mShopAddressBean, unlike the row and edit-icon paths.
                launchStartActivityForResult(ReceivingAddressAddOrEditActivity::class.java) {
                    onReload()
                }
            }
        }
    }

    private fun onReload() {
        launchUI({
            getMallApi().addressList().toData()
        }, ApiObserver(loadService = mLoadService) {
            // A null result changes neither the state view nor the list; an empty list shows the
            // empty view but leaves the adapter's previous data in place.
            if (it != null) {
                if (it.isEmpty()) mLoadService.showEmptyCallback() else {
                    mLoadService.showSuccess()
                    mReceivingAddressAdapter.setDatas(it)
                    mReceivingAddressAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    class ReceivingAddressAdapter : BaseRecyclerAdapter<ItemReceivingAddressBinding, ShopAddressBean>() {
        override fun onBindViewHolder(vb: ItemReceivingAddressBinding, bean: ShopAddressBean, position: Int) {
            vb.tvName.text = bean.name
            vb.tvPhone.text = bean.phone
            // Parts are joined with no separator, so a province "A" and city "B" display as "AB".
            vb.tvAddress.text = bean.province + bean.city + bean.county + bean.street + bean.address
            // The default badge shows only when deful equals "1"; any other value, including null,
            // hides it.
            vb.viewDefault.visibility = if (bean.deful == "1") View.VISIBLE else View.GONE
            // Clicks on both the whole row and the edit icon reach the listener set in initView
            // with this position.
            setViewClick(position, vb.root, vb.ivEdit)
        }
    }

}
