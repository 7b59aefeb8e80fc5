/*
 * Shows the result screen after an order is paid, using the order number, price, goods, share flag
 * and type taken from the bundle. initView shows the formatted amount and decides whether the
 * share button is wired and visible. onClick then shares the order, returns to the main screen or
 * opens the order details.
 */
package com.ixnevia.boss.ui.activity.mall

import android.content.Intent
import android.view.View
import com.ixnevia.boss.bean.MallGoodsBean
import com.ixnevia.boss.common.formatPrice
import com.ixnevia.boss.common.formatPriceRmb
import com.ixnevia.boss.databinding.ActivityOrderPaySuccessBinding
import com.ixnevia.boss.ui.activity.main.MainActivity
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.helper.InjectBundle
import com.ixnevia.boss.ui.helper.ShareHelper
import java.math.BigDecimal

/**
 * 订单支付成功
 * @property passOn Boolean 是否有权限分享
 * @property mOrderPrice BigDecimal 支付金额
 * @property mOrderSn String 订单号
 * @property picUrl String 商品图
 * @property mGoods MallGoodsBean 商品对象
 * @property type Int 订单类型
 */
class OrderPaySuccessActivity : BaseActivity<ActivityOrderPaySuccessBinding>() {

    private val mOrderSn: String by InjectBundle()
    private val picUrl: String by InjectBundle()
    /**
     * passOn falls back to false when no value is supplied, so the share button stays hidden by
     * default.
     */
    private val passOn: Boolean by InjectBundle { false }
    private val mOrderPrice: BigDecimal by InjectBundle()
    private val mGoods: MallGoodsBean by InjectBundle()
    private val type: Int by InjectBundle()

    override fun initView() {
        // Types 2 and 3 (the range is inclusive) never get a click listener on the share button.
        if (type !in 2..3) {
            bindViewClick(vb.buttonSend)
        }

        bindViewClick(vb.buttonClose, vb.buttonDetail)

        vb.tvPayMoney.text = mOrderPrice.formatPriceRmb()
        // For example, passOn true with type 3 gives GONE, and passOn true with type 1 gives
        // VISIBLE.
        vb.buttonSend.visibility = if (passOn && type !in 2..3) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View) {
        if (v == vb.buttonSend) {
            // Takes the image from mGoods.picUrl, not from the injected picUrl field, and formats
            // the market price before passing it on.
            ShareHelper.orderTransfer(mThis, vb.viewOrderTransfer, mGoods.picUrl, mGoods.name,
                    mGoods.priceDesc, mGoods.marketPrice.formatPrice(), mOrderSn)
        } else if (v == vb.buttonClose) {
            // Unlike the detail branch, this one does not call finish, so this screen stays on the
            // back stack.
            startActivity(Intent(this, MainActivity::class.java))
        } else if (v == vb.buttonDetail) {
            val intent = Intent(this, UserOrderDetailsActivity::class.java)
            // Passes the order number to the details screen under the key mOrderSn.
            intent.putExtra("mOrderSn", mOrderSn)
            startActivity(intent)
            finish()
        }
    }

}
