/*
 * A confirmation dialog that shows the first goods item of an order, with its picture, its name
 * and the given recover price. Confirm calls hangingSaleListener and then dismisses. The close
 * view and a cancel such as the back key both call cancelListener.
 */
package com.ixnevia.boss.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import com.ixnevia.boss.R
import com.ixnevia.boss.bean.GiftOrderDetailBean
import com.ixnevia.boss.databinding.DialogHangingSaleBinding
import com.ixnevia.boss.ui.utils.GlideUtils

class HangingSaleDialog(
    context: Context,
    recoverPrice: String,
    orderDetail: GiftOrderDetailBean,
    cancelListener: () -> Unit,
    hangingSaleListener: () -> Unit
) :
    Dialog(context, R.style.dimLoadingdialog) {

    private val vb = DialogHangingSaleBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(vb.root)

        GlideUtils.intoRoundedCorners(
            vb.ivGoods.context,
            orderDetail.goodsList[0].picUrl,
            vb.ivGoods, round = 5
        )
        vb.tvGoodsName.text = orderDetail.goodsList[0].goodsName
        vb.tvGoodsMoney.text = recoverPrice

        this.setOnCancelListener {
            cancelListener()
        }

        vb.buttonConfirm.setOnClickListener {
            hangingSaleListener()
            dismiss()
        }

        vb.viewClose.setOnClickListener {
            cancelListener()
            // dismiss, unlike cancel, does not fire the cancel listener, so cancelListener runs
            // only once here.
            dismiss()
        }

        val dialogWindow = window!!
        val lp = dialogWindow.attributes
        // The width is 86.8% of the screen width; for example, 1080 px gives 937 px after toInt
        // truncates.
        lp.width = (context.resources.displayMetrics.widthPixels * 0.868).toInt()
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow.attributes = lp
    }
}
