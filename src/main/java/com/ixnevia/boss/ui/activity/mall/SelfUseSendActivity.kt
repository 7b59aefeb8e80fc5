/*
 * Lets the user pick a delivery address and ship one order, whose number arrives in the launch
 * bundle. On load, one coroutine fetches the default address and then the order detail; the
 * address fills the header and the order becomes the adapter's only item. The load service shows
 * loading and error states, and its retry reruns onReload. mShopAddressBean holds the chosen
 * address, set from the default or from the address picker. Submitting sends the address id and
 * order number to the ship call, then returns RESULT_OK and closes.
 */
package com.ixnevia.boss.ui.activity.mall

import android.app.Activity
import android.view.View
import com.kingja.loadsir.core.LoadService
import com.ixnevia.boss.api.getMallApi
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.bean.OrderDetailBean
import com.ixnevia.boss.bean.ShopAddressBean
import com.ixnevia.boss.databinding.ActivitySelfUseSendBinding
import com.ixnevia.boss.ui.adapter.ConfirmOrderShopAdapter
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.ext.gone
import com.ixnevia.boss.ui.ext.showLoadingCallback
import com.ixnevia.boss.ui.ext.toastMessageLong
import com.ixnevia.boss.ui.ext.visible
import com.ixnevia.boss.ui.helper.InjectBundle
import com.ixnevia.boss.ui.helper.loadsir.LoadSirHelper
import com.ixnevia.boss.ui.utils.FullyLinearLayoutManager

////申请自提-点此发货
class SelfUseSendActivity:BaseActivity<ActivitySelfUseSendBinding>() {
    /**
     * Created on first use in initData; a retry from this service calls onReload again.
     */
    private val mLoadService: LoadService<*> by lazy {
        LoadSirHelper.register(vb.rootView) { onReload() }
    }
    private val mConfirmOrderShopAdapter = ConfirmOrderShopAdapter()
    /**
     * Read from the launch bundle and passed to both the detail request and the ship request.
     */
    private val mOrderSn: String by InjectBundle()
    /**
     * Null until an address is loaded or picked; submitting is refused while it is null.
     */
    private var mShopAddressBean:ShopAddressBean?=null
    override fun initView() {
        bindViewClick(vb.viewAddessClick,vb.buttonSubmitOrder)
        vb.rvOrder.adapter = mConfirmOrderShopAdapter
        vb.rvOrder.layoutManager = FullyLinearLayoutManager(this)
    }
    override fun initData() {
        mLoadService.showLoadingCallback()
        onReload()
    }
    fun onReload(){
        launchUI({
            //获取默认地址
            val defaultAddress = getMallApi().addressGetDefault().toData()
            // Runs even when there is no default address, which leaves the selection null.
            changeAddress(defaultAddress)
            //获取订单信息
            getMallApi().orderDetail(mOrderSn).toData<OrderDetailBean>()?.also {
                mConfirmOrderShopAdapter.setDatas(mutableListOf(it))
                mConfirmOrderShopAdapter.notifyDataSetChanged()
            }
        }, ApiObserver(loadService = mLoadService))
    }

    override fun onClick(v: View) {
        if (v == vb.viewAddessClick){
            //收货地址
            launchStartActivityForResult(ReceivingAddressActivity::class.java,bundle = {putBoolean(ReceivingAddressActivity.CLICK_FINISH, true)}, callback = {
                changeAddress(it.data?.getParcelableExtra(ReceivingAddressActivity.RECEIVING_ADDRESS))
            })
        }else if (v == vb.buttonSubmitOrder){
            // Shows a toast and returns early instead of calling the ship request.
            mShopAddressBean ?: return toastMessageLong("请选择地址")
            launchUI({
                getMallApi().sendShip(mShopAddressBean?.id,mOrderSn).toData<Any>()
            }, ApiObserver(context = this,
                onSuccess = {
                    toastMessageLong("发货成功")
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            ))
        }

    }
    private fun changeAddress(shopAddressBean: ShopAddressBean?) {
        // Stored before the null check, so a null argument sets the selection to null without
        // changing the views.
        mShopAddressBean = shopAddressBean
        shopAddressBean ?: return
        vb.viewAddressEmpty.gone()
        vb.groupAddress.visible()
        vb.tvName.text = shopAddressBean.name
        vb.tvPhome.text = shopAddressBean.phone
        // The five parts are joined with no separator, so province "A" and city "B" start the line
        // as "AB".
        vb.tvAddressDetails.text =
            shopAddressBean.province + shopAddressBean.city + shopAddressBean.county + shopAddressBean.street + shopAddressBean.address
    }

}
