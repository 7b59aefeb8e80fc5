/*
 * Shows the wallet screen: a three-column grid of wallet-type cards above a fragment container,
 * where each card position also indexes one fragment. Taps on a card's image or withdraw button
 * reach changeType through the adapter listener. A withdraw tap calls the pay-password and
 * real-name check and then opens WithdrawalActivity with the card's typeNum. Every tap then shows
 * the fragment at the same position, so the card list and the fragment list must stay in the same
 * order.
 */
package com.ixnevia.boss.ui.activity.user

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import com.ixnevia.boss.R
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.bean.CmTypeBean
import com.ixnevia.boss.databinding.ActivityWalletBinding
import com.ixnevia.boss.databinding.ItemWalletTypeBinding
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.base.BaseSignCheckAdapter
import com.ixnevia.boss.ui.ext.startActivityExt
import com.ixnevia.boss.ui.ext.toColor
import com.ixnevia.boss.ui.fragment.WalletBalanceIntegralFragment
import com.ixnevia.boss.ui.fragment.WalletSbdIntegralFragment
import com.ixnevia.boss.ui.helper.checkPayPasswordAndRealNameAuth
import com.ixnevia.boss.ui.utils.FragmentChangeManager
import com.ixnevia.boss.ui.utils.FullyGridLayoutManager

class WalletActivity : BaseActivity<ActivityWalletBinding>() {
    private val mWalletTypeAdapter = WalletTypeAdapter()
    /**
     * Null until initView builds it, and changeType uses a safe call on it.
     */
    var mFragmentChangeManager: FragmentChangeManager? = null


    override fun initView() {
        mWalletTypeAdapter.setDatas(
            mutableListOf(
                CmTypeBean("积分金额", 3,4, true),
                CmTypeBean("佣金金额", 2,1),
                CmTypeBean("挂卖金额", 1,3)
            )
        )
        mWalletTypeAdapter.setOnClickAdapterListenter { view, position ->
            changeType(view, position)
        }
        vb.rvType.adapter = mWalletTypeAdapter
        vb.rvType.layoutManager = FullyGridLayoutManager(this, 3)
        (vb.rvType.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false //去掉item改变的动画，防止闪烁
        //向提共Fragment
        val fragments = arrayListOf<Fragment>()
        // Index i here must match card i in the adapter. The two balance fragments get 2 and 1,
        // which mirror the second argument of the cards at positions 1 and 2.
        fragments.add(WalletSbdIntegralFragment())
        fragments.add(WalletBalanceIntegralFragment.newInstance(2))
        fragments.add(WalletBalanceIntegralFragment.newInstance(1))
        mFragmentChangeManager = FragmentChangeManager(supportFragmentManager, R.id.frame_layout, fragments)
    }

    fun changeType(view: View?, position: Int) {
        val item = mWalletTypeAdapter.getItem(position)
        launchUI {
            // Only the withdraw button opens a new screen. An image tap goes straight to the
            // fragment switch, for example position 1 shows the fragment built with 2.
            when (view?.id) {
                R.id.button_withdrawal -> {
                    checkPayPasswordAndRealNameAuth()
                    startActivityExt<WithdrawalActivity> { putExtra("busiType", item.typeNum) }
                }
            }
            mFragmentChangeManager?.setFragments(position)
        }
    }


    class WalletTypeAdapter:BaseSignCheckAdapter<ItemWalletTypeBinding, CmTypeBean>(){
        override fun onBindViewHolder(vb: ItemWalletTypeBinding, bean: CmTypeBean, position: Int) {
            vb.buttonWithdrawal.text= "提现"
            vb.tvTitle.text=bean.typeName
            // Checked cards get white text, the checked background and style 14. The others get
            // style 10.
            if(bean.check){
                vb.tvTitle.setTextColor(R.color.white.toColor())
                vb.ivImage.setImageResource(R.mipmap.bg_wallet_check)
                vb.buttonWithdrawal.changeStyle(14)
            }else{
                vb.tvTitle.setTextColor(R.color.text_color.toColor())
                vb.ivImage.setImageResource(R.mipmap.bg_wallet_un_check)
                vb.buttonWithdrawal.changeStyle(10)
            }
            // Registers both views for this position, and their taps reach changeType.
            setViewClick(position, vb.ivImage, vb.buttonWithdrawal)

        }

    }
}
