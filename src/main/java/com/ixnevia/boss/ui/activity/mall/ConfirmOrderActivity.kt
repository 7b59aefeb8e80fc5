/*
 * Previews a single-item mall order, lets the user choose between self-use and pass-on, collects a
 * delivery address, then submits the order and starts payment. initData shows a loading state and
 * calls onReload, which fetches the default address, may refresh the cached user (type 3) and a
 * discount (types 2–3), then loads the order preview into the adapter and mOrderDetailBean. The
 * radio buttons, address picker and submit button read that preview state, so the preview must
 * have arrived first. Submission stores the new order number under "orderSn" in SPUtils, so a
 * later reload can detect a payment that was never finished.
 */
package com.ixnevia.boss.ui.activity.mall

import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import com.ixnevia.boss.R
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.api.loginApi
import com.ixnevia.boss.api.mallApi
import com.ixnevia.boss.bean.DiscountVO
import com.ixnevia.boss.bean.MallGoodsBean
import com.ixnevia.boss.bean.OrderDetailBean
import com.ixnevia.boss.bean.ShopAddressBean
import com.ixnevia.boss.bean.UserLevelEnum
import com.ixnevia.boss.common.formatPrice
import com.ixnevia.boss.common.formatPriceRmb
import com.ixnevia.boss.databinding.ActivityConfirmOrderBinding
import com.ixnevia.boss.ui.adapter.ConfirmOrderShopAdapter
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.cache.UserCache
import com.ixnevia.boss.ui.dialog.InputDialog
import com.ixnevia.boss.ui.ext.gone
import com.ixnevia.boss.ui.ext.showLoadingCallback
import com.ixnevia.boss.ui.ext.toastMessageLong
import com.ixnevia.boss.ui.ext.visible
import com.ixnevia.boss.ui.helper.InjectBundle
import com.ixnevia.boss.ui.helper.checkPay
import com.ixnevia.boss.ui.helper.loadsir.LoadSirHelper
import com.ixnevia.boss.ui.helper.pay
import com.ixnevia.boss.ui.helper.payChannel
import com.ixnevia.boss.ui.utils.FullyLinearLayoutManager
import com.ixnevia.boss.ui.utils.Logger
import com.ixnevia.boss.ui.utils.SPUtils
import java.math.BigDecimal

/**
 * 订单确认
 */
class ConfirmOrderActivity : BaseActivity<ActivityConfirmOrderBinding>() {
    /**
     * 地址
     */
    var mShopAddressBean: ShopAddressBean? = null

    /**
     * 预览订单
     */
    private lateinit var mOrderDetailBean: OrderDetailBean

    /**
     * 提交订单返回
     */
    var mOrderDetailSubmitBean: OrderDetailBean? = null

    /**
     * Created on first use and bound to the root view; its retry callback reruns the whole
     * onReload fetch sequence, not only the failed call.
     */
    private val mLoadService by lazy {
        LoadSirHelper.register(vb.rootView) {
            onReload()
        }
    }

    /**
     * Holds a single preview bean; its item clicks go to the two-argument onClick below.
     */
    val mConfirmOrderShopAdapter = ConfirmOrderShopAdapter()

    /**
     * Read from the launching bundle; values 3, 5, 6 and 7 and the range 2..3 each change
     * behaviour further down.
     */
    val type: Int by InjectBundle()

    /**
     * 商品ID(单品购买时的)
     */
    val mGoodsId: Int by InjectBundle()

    /**
     * 商品数量
     */
    val mGoodsNum: Int by InjectBundle()

    /**
     * 规格Id
     */
    val mGoodsSpecnId: String by InjectBundle()

    /**
     * Not read on this screen; it is passed on unchanged to the payment-success screen.
     */
    private val mGoods: MallGoodsBean by InjectBundle()

    /**
     * Filled only when type is 2 or 3; for any other type it stays zero, so the pass-on total
     * equals the self-use total.
     */
    var discount = BigDecimal("0.0")

    /**
     * 订单类型 (1普通订单 2:送抵券订单)
     */
    var orderType = 1

    /**
     * Types for which the self-use / pass-on choice is never offered.
     */
    private val typesWithoutPassOnChoice = arrayOf(5, 6)

    override fun initView() {
        bindViewClick(
            vb.viewAddessClick,
            vb.buttonSubmitOrder,
            vb.rbSelfUse,
            vb.rbPassOn
        )
        mConfirmOrderShopAdapter.setOnClickAdapterListenter(this::onClick)
        vb.rvOrder.adapter = mConfirmOrderShopAdapter
        vb.rvOrder.layoutManager = FullyLinearLayoutManager(this)

        // indexOf returns -1 when type is absent, so type 5 hides the row and type 2 shows it.
        vb.llRb.isVisible = typesWithoutPassOnChoice.indexOf(type) == -1
        // Type 3 starts hidden; onReload may show the row after checking the user.
        if (type == 3) {
            vb.llRb.isVisible = false
        }
    }

    override fun initData() {
        // The loading state shown here is cleared through the ApiObserver that onReload hands
        // mLoadService.
        mLoadService.showLoadingCallback()
        onReload()
    }

    /**
     * Runs its steps in order inside one launchUI block: address, user check, discount, then
     * preview.
     */
    private fun onReload() {
        launchUI(
            block = {
                //地址
                changeAddress(
                    mallApi.addressGetDefault().toData()
                )
                if (type == 3) {
                    // The user is fetched and saved to the cache first, so the check below reads
                    // fresh values rather than an older cached copy.
                    UserCache.saveUserInfoBean(loginApi.userInfo().toData())
                    // The choice row is shown only when all three conditions hold at the same
                    // time.
                    UserCache.getUserInfoBean().let { bean ->
                        if (bean.userLevel == UserLevelEnum.BOSS.level
                            && bean.type == 2
                            && bean.authStatus == 1
                        ) {
                            vb.llRb.isVisible = true
                        }
                    }
                }

                //折扣
                if (type >= 2 && type <= 3) {
                    // The second argument is always null here; a missing response falls back to a
                    // zero discount.
                    val discountVO = mallApi.discount(
                        mGoodsId,
                        null,
                        mGoodsSpecnId
                    ).toData<DiscountVO>()
                    discount = discountVO?.discount ?: BigDecimal.ZERO
                }

                //预览订单
                mallApi.orderPreview(
                    goodsId = mGoodsId,
                    num = mGoodsNum,
                    specnId = mGoodsSpecnId
                ).toData<OrderDetailBean>()?.apply {
                    // The lateinit field is assigned only here; both radio handlers and
                    // orderSubmit read it and would throw if used before the preview arrives.
                    mOrderDetailBean = this
                    // The shown total is order price plus freight, e.g. 100 + 10 gives 110.
                    vb.tvPrice.text = orderPrice.add(freightPrice).formatPrice()
                    mConfirmOrderShopAdapter.setDatas(mutableListOf(this))
                    mConfirmOrderShopAdapter.notifyDataSetChanged()
                    // A stored order number is left over from an earlier submit whose complete
                    // callback never ran. Its payment is checked, the key is cleared, and the
                    // screen is replaced by that order's details.
                    val orderSn = SPUtils.getString("orderSn")
                    if (orderSn.isNotEmpty()) {
                        checkPay(orderSn)
                        SPUtils.remove("orderSn")
                        Intent(
                            this@ConfirmOrderActivity,
                            UserOrderDetailsActivity::class.java
                        ).apply {
                            putExtra("mOrderSn", orderSn)
                        }.let {
                            startActivity(it)
                        }
                        finish()
                    }
                }
            }, apiObserver = ApiObserver(loadService = mLoadService)
        )
    }

    override fun onClick(v: View) {
        when (v) {
            // Self-use needs a delivery address, so the address block is shown again and the
            // discount note is cleared.
            vb.rbSelfUse -> {
                orderType = 1
                vb.clAddress.isVisible = true
                vb.tvPrice.text =
                    mOrderDetailBean.orderPrice.plus(mOrderDetailBean.freightPrice).formatPrice()
                vb.tvDiscountPrice.text = ""
            }
            // Pass-on hides the address and subtracts the discount, e.g. 100 − 15 + 10 gives 95.
            vb.rbPassOn -> {
                orderType = 2
                vb.clAddress.isVisible = false
                vb.tvPrice.text =
                    mOrderDetailBean.orderPrice.minus(discount).plus(mOrderDetailBean.freightPrice)
                        .formatPrice()

                vb.tvDiscountPrice.text =
                    "(预抵扣${
                        discount.formatPriceRmb()
                    })"
            }
            // The picker's result replaces the address. If no address comes back, the field
            // becomes null while the old address stays on screen.
            vb.viewAddessClick -> {
                launchStartActivityForResult(
                    ReceivingAddressActivity::class.java,
                    true, { putBoolean(ReceivingAddressActivity.CLICK_FINISH, true) }) {
                    mShopAddressBean =
                        it.data?.getParcelableExtra(ReceivingAddressActivity.RECEIVING_ADDRESS)
                    changeAddress(mShopAddressBean)
                }
            }
            vb.buttonSubmitOrder -> {
                //判断地址
                if (orderType == 1) {
                    // The address is checked only for orderType 1; pass-on orders skip straight to
                    // submission.
                    if (mShopAddressBean == null) {
                        toastMessageLong("请选择地址")
                        return
                    } else if (mShopAddressBean?.streetCode.isNullOrEmpty()) {
                        // An address without a street code opens the editor. On return, submit is
                        // clicked again, so the whole check repeats with the edited address.
                        launchStartActivityForResult(
                            ReceivingAddressAddOrEditActivity::class.java,
                            true, { putParcelable("mShopAddressBean", mShopAddressBean) }) {
                            mShopAddressBean =
                                it.data?.getParcelableExtra("mShopAddressBean")
                            changeAddress(mShopAddressBean)
                            vb.buttonSubmitOrder.performClick()
                        }
                        // The toast appears at once, while the editor is still opening.
                        toastMessageLong("请补充街道信息")
                        return
                    }
                }
                orderSubmit()
            }
            else -> {}
        }
    }

    /**
     * Only the note view is handled. The typed text is written onto the preview bean itself, which
     * orderSubmit later sends. The payload limits the refresh to the note part of the row.
     */
    private fun onClick(view: View, position: Int) {
        when (view.id) {
            R.id.tvNote -> {
                val item = mConfirmOrderShopAdapter.getItem(position)
                InputDialog(
                    context = this,
                    title = "订单备注",
                    hint = "请输入订单备注",
                    content = item.comment,
                    linsnter = {
                        item.comment = it
                        mConfirmOrderShopAdapter.notifyItemChanged(
                            position,
                            ConfirmOrderShopAdapter.UPDATE_NOTE_PAYLOAD
                        )
                    }).show()
            }
            else -> {}
        }
    }

    /**
     * Clears any pending order number so a later visit does not redirect to order details.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        SPUtils.remove("orderSn")
    }

    /**
     * 提交订单
     */
    private fun orderSubmit() {
        // amount excludes the discount; the discount goes to payChannel separately, and is zero
        // unless pass-on is chosen. Type 7 passes false as showDk.
        mOrderDetailBean.let { orderDetailBean ->
            launchUI(
                block = {
                    Logger.e("===>" + orderDetailBean.type)
                    val amount = orderDetailBean.orderPrice.plus(orderDetailBean.freightPrice)
                    val discountAmount = if (orderType == 2) {
                        discount
                    } else {
                        BigDecimal.ZERO
                    }

                    val showDk = type != 7
                    val payModel =
                        payChannel(amount, discountAmount, showDk)

                    mOrderDetailSubmitBean = mallApi.orderSubmit(
                        addressId = mShopAddressBean?.id,
                        comment = orderDetailBean.comment,
                        goodsId = mGoodsId,
                        leaveMessage = orderDetailBean.message,
                        num = mGoodsNum,
                        specnId = mGoodsSpecnId,
                        type = orderType
                    ).toData<OrderDetailBean>()
                    payModel.orderSn = mOrderDetailSubmitBean?.orderSn

                    SPUtils.put("orderSn", payModel.orderSn!!)

                    // 唤醒支付界面
                    pay(payModel).let {
                        // A successful payment opens the success screen with payModel's price; any
                        // other result opens the order details.
                        if (it) {
                            openUserOrderDetails(true, payModel.orderPrice)
                        } else {
                            openUserOrderDetails(false, null)
                        }
                    }
                },
                apiObserver = ApiObserver(context = mThis,
                    commonButton = vb.buttonSubmitOrder,
                    complete = {
                        SPUtils.remove("orderSn")
                    }, error = {
                        openUserOrderDetails(false, null)
                    })
            )
        }
    }

    /**
     * Does nothing, and does not finish, when no submit response is held. Otherwise it opens
     * exactly one screen and closes this one.
     */
    private fun openUserOrderDetails(payResult: Boolean?, orderPrice: BigDecimal?) {
        mOrderDetailSubmitBean?.let {
            if (payResult == true) {
                Intent(
                    this, OrderPaySuccessActivity::class.java
                ).apply {
                    putExtra("passOn", vb.rbPassOn.isChecked)
                    // Takes the picture of the first goods in the first adapter item, so both
                    // lists must be non-empty.
                    putExtra("picUrl", mConfirmOrderShopAdapter.getItem(0).goodsList[0].picUrl)
                    putExtra("mOrderSn", it.orderSn)
                    putExtra("mOrderPrice", orderPrice)
                    putExtra("mGoods", mGoods)
                    putExtra("type", this@ConfirmOrderActivity.type)
                }.let {
                    startActivity(it)
                }
            } else {
                Intent(
                    this, UserOrderDetailsActivity::class.java
                ).apply {
                    putExtra("mOrderSn", it.orderSn)
                }.let {
                    startActivity(it)
                }
            }
            finish()
        }
    }

    /**
     * The field is set even to null, but the views change only for a non-null address, so the
     * empty-address view is never shown again from here.
     */
    private fun changeAddress(mShopAddressBean: ShopAddressBean?) {
        this.mShopAddressBean = mShopAddressBean
        mShopAddressBean?.let {
            vb.viewAddressEmpty.gone()
            vb.groupAddress.visible()
            vb.tvName.text = it.name
            vb.tvPhome.text = it.phone

            // The parts are joined with no separators between them.
            vb.tvAddressDetails.text =
                "${it.province}${it.city}${it.county}${it.street}${it.address}"
        }
    }
}
