/*
 * Builds the profile tab, which shows the user's avatar, level, four points totals and two icon
 * grids that open other screens. initView wires the grids and pull-to-refresh, then calls
 * changeUserData, which fetches user info into UserCache, renders it with initUserData and then
 * runs loadBalanceTotal for the totals and the unpaid-order count. UserCache is the shared state:
 * initUserData and several click branches read the cached user info back with !!, so they rely on
 * a successful load having happened first. onResume and onHiddenChanged reload only the balance
 * while the fragment is visible. Grid taps are dispatched on each item's icon resource id, not on
 * its position.
 */
package com.ixnevia.boss.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.ixnevia.boss.R
import com.ixnevia.boss.api.BalanceTotal
import com.ixnevia.boss.api.LOGIN_API_SERVICE
import com.ixnevia.boss.api.UserCount
import com.ixnevia.boss.api.UserInfoBean
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.api.getLoginApi
import com.ixnevia.boss.bean.MineFun
import com.ixnevia.boss.bean.MineMyOrderFun
import com.ixnevia.boss.bean.UserLevelEnum
import com.ixnevia.boss.common.ACTION_USER_INFO_CHANGE
import com.ixnevia.boss.common.formatPrice
import com.ixnevia.boss.common.getUserLevelEnum
import com.ixnevia.boss.databinding.FragmentMineBinding
import com.ixnevia.boss.databinding.ItemMineFunBinding
import com.ixnevia.boss.databinding.ItemMineMyOrderFunBinding
import com.ixnevia.boss.ui.activity.commom.ContactCustomerServiceActivity
import com.ixnevia.boss.ui.activity.commom.NoticeActivity
import com.ixnevia.boss.ui.activity.commom.ServiceProviderActivity
import com.ixnevia.boss.ui.activity.main.MainActivity
import com.ixnevia.boss.ui.activity.mall.UserOrderCenterActivity
import com.ixnevia.boss.ui.activity.order.GiftWarehouseActivity
import com.ixnevia.boss.ui.activity.task.TaskRecordActivity
import com.ixnevia.boss.ui.activity.user.AboutUsActivity
import com.ixnevia.boss.ui.activity.user.AreaIncomeDetailActivity
import com.ixnevia.boss.ui.activity.user.CustomerManageActivity
import com.ixnevia.boss.ui.activity.user.IncomeDetailActivity
import com.ixnevia.boss.ui.activity.user.PhonecardOrderActivity
import com.ixnevia.boss.ui.activity.user.RealNameAuthActivity
import com.ixnevia.boss.ui.activity.user.UserCenterActivity
import com.ixnevia.boss.ui.activity.user.VipUpInfoActivity
import com.ixnevia.boss.ui.activity.user.WalletActivity
import com.ixnevia.boss.ui.activity.user.WithdrawalActivity
import com.ixnevia.boss.ui.activity.user.WithdrawalListActivity
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.base.BaseFragment
import com.ixnevia.boss.ui.base.BaseRecyclerAdapter
import com.ixnevia.boss.ui.cache.UserCache
import com.ixnevia.boss.ui.dialog.showAlertDialog
import com.ixnevia.boss.ui.ext.TextViewSpan
import com.ixnevia.boss.ui.ext.getDp
import com.ixnevia.boss.ui.ext.textSpan
import com.ixnevia.boss.ui.ext.toColor
import com.ixnevia.boss.ui.ext.toastMessageLong
import com.ixnevia.boss.ui.helper.checkPayPasswordAndRealNameAuth
import com.ixnevia.boss.ui.helper.localRegisterReceiver
import com.ixnevia.boss.ui.utils.FullyGridLayoutManager
import com.ixnevia.boss.ui.utils.GlideUtils

class MineFragment : BaseFragment<FragmentMineBinding>() {

    /**
     * Each adapter is created with the fragment but gets its data and listener only in initView,
     * and both live for the fragment instance.
     */
    private val mMineFunAdapter = MineFunAdapter()
    private val mMyOrderFunAdapter = MyOrderFunAdapter()

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        bindViewClick(vb.ivJoinDesc, vb.ivBgMine, vb.tvSbdMonthEstm, vb.llVip)
        vb.rvMyOrder.apply {
            mMyOrderFunAdapter.setDatas(MyOrderFunAdapter.MY_ORDER_FUN)
            adapter = mMyOrderFunAdapter
            // Three columns with the six MY_ORDER_FUN entries give two full rows of three.
            layoutManager = FullyGridLayoutManager(requireContext(), 3)
        }//我的
        // The listener gets the tapped position, and onMyOrderClick turns it back into a bean
        // through getItem.
        mMyOrderFunAdapter.setOnClickAdapterListenter(this::onMyOrderClick)

        vb.rvFun.apply {
            mMineFunAdapter.setDatas(MineFunAdapter.MINE_FUN)
            adapter = mMineFunAdapter
            // Four columns with the eleven MINE_FUN entries give three rows, the last holding
            // three icons.
            layoutManager = FullyGridLayoutManager(requireContext(), 4)
        }//功能
        // this::onClick resolves to the two-argument overload below, not the single-View override
        // that handles the header views.
        mMineFunAdapter.setOnClickAdapterListenter(this::onClick)

        // Pull-to-refresh reloads user info and balance together, and the spinner is cleared by
        // the complete callback in changeUserData.
        vb.refreshLayout.setOnRefreshListener { changeUserData() }

        changeUserData()
        // A local broadcast of ACTION_USER_INFO_CHANGE from elsewhere in the app triggers the same
        // full reload as pull-to-refresh.
        localRegisterReceiver(ACTION_USER_INFO_CHANGE) { changeUserData() }
    }

    override fun onResume() {
        super.onResume()
        // The isHidden check keeps a fragment that is resumed but hidden behind another tab from
        // requesting totals; onHiddenChanged covers the moment it is shown.
        if (!isHidden) {
            changeBalanceTotal()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Together with onResume this reloads the totals each time the tab becomes visible,
        // whether through show/hide or a resume.
        if (!hidden) {
            changeBalanceTotal()
        }
    }

    fun changeUserData() {
        // The info is cached before initUserData runs because that method reads it back from
        // UserCache and force-unwraps it. If userInfo fails, the balance load after it is skipped
        // too. complete always stops the pull-to-refresh spinner.
        launchUI({
            val info = getLoginApi().userInfo().toData<UserInfoBean>()
            UserCache.saveUserInfoBean(info)
            initUserData()
            loadBalanceTotal()
        }, ApiObserver(complete = { vb.refreshLayout.isRefreshing = false }))
    }

    /**
     * Unlike changeUserData this passes no ApiObserver, so it neither refetches user info nor
     * touches the refresh spinner.
     */
    private fun changeBalanceTotal() {
        launchUI {
            loadBalanceTotal()
        }
    }

    /**
     * Renders only from UserCache, so it can be rerun after another screen edits the cache, as the
     * user-center result callback does. If nothing is cached, the !! on the bean throws.
     */
    fun initUserData() {
        val userInfoBean = UserCache.getUserInfoBean()
        GlideUtils.intoCircle(
            requireContext(),
            userInfoBean!!.avatar,
            vb.ivHead,
            R.mipmap.person_person
        )
        vb.tvNickName.text = userInfoBean.nickName
        // One level lookup supplies both the badge icon and the level name.
        val userLevelEnum = getUserLevelEnum(userInfoBean.userLevel)
        vb.ivVip.setImageResource(userLevelEnum.levelResId)
        vb.tvVip.text = userLevelEnum.levelName
        // Only the value 1 appends the suffix, so a level named "X" reads "X PLUS"; any other
        // value leaves the name unchanged.
        if (userInfoBean.isMobilePackage == 1) {
            vb.tvVip.append(" PLUS")
        }
        // The pending-application check comes first, so a user with isUpBoss 1 sees the review
        // image even at BOSS level. With isUpBoss 0 and BOSS level the share image shows; every
        // other case shows the join image.
        if (userInfoBean.isUpBoss == 1) {
            //审核中
            vb.ivJoinDesc.setImageResource(R.mipmap.bg_up_sp_desc)
        } else if (userInfoBean.userLevel == UserLevelEnum.BOSS.level) {
            //活动规则分享图
            vb.ivJoinDesc.setImageResource(R.mipmap.bg_share_desc)
        } else {
            //加盟
            vb.ivJoinDesc.setImageResource(R.mipmap.bg_join_desc)
        }
    }

    /**
     * A suspend function, so it must run inside a coroutine such as launchUI. It caches the
     * totals, renders them, then makes a second request for order counts. If that second request
     * fails, the four labels already show the new totals.
     */
    suspend fun loadBalanceTotal() {
        val balanceTotal = LOGIN_API_SERVICE.balanceTotal()
            .toData<BalanceTotal>()
        UserCache.saveBalanceTotal(balanceTotal)
        val sbdIntegral = balanceTotal?.sbdTotal
        // A null response, a null sbdTotal or a null field each fall back to "0", so a label never
        // shows an empty number.
        val totalText = sbdIntegral?.total?.formatPrice() ?: "0"
        val userTotalText = sbdIntegral?.userTotal?.formatPrice() ?: "0"
        val promotionTotalText = sbdIntegral?.promotionTotal?.formatPrice() ?: "0"
        val balanceText = sbdIntegral?.balance?.formatPrice() ?: "0"

        // Each label is two lines, the formatted number then a caption. The number alone is passed
        // as the span text, so the bold, colour and size styling is aimed at it and not at the
        // caption.
        vb.tvSbdTodayEstm.textSpan("${totalText}\n累计积分") {
            changeMoneyTextStyle(
                totalText,
                this
            )
        }
        vb.tvSbdTotal.textSpan("${userTotalText}\n购物积分") {
            changeMoneyTextStyle(
                userTotalText,
                this
            )
        }
        vb.tvSbdBalance.textSpan("${promotionTotalText}\n推广积分") {
            changeMoneyTextStyle(
                promotionTotalText,

                this
            )
        }
        vb.tvSbdMonthEstm.textSpan("${balanceText}\n可提现积分") {
            changeMoneyTextStyle(
                balanceText,
                this
            )
        }
        val userCount = LOGIN_API_SERVICE.userCount()
            .toData<UserCount>()
        // When the count comes back null the badge keeps whatever value it had before.
        if (userCount != null) {
            // Index 0 is the goods-order entry because it is first in MY_ORDER_FUN, so
            // reordering that list moves the unpaid count onto another entry. Only that entry's
            // dot is rebound, through PAYLOAD_DOT.
            mMyOrderFunAdapter.getItem(0).dot = userCount.payNotCount
            mMyOrderFunAdapter.notifyItemChanged(0, MyOrderFunAdapter.PAYLOAD_DOT)
        }
    }

    /**
     * bigSize is in dp and converted with getDp before use, and all four callers keep the default
     * of 20.
     */
    private fun changeMoneyTextStyle(spanText: String, span: TextViewSpan, bigSize: Int = 20) {
        span.apply {
            setSpanText(spanText)
            addBoldSpan()
            addForegroundColorSpan(toColor(R.color.main_color))
            addAbsoluteSizeSpan(bigSize.getDp())
        }
    }

    override fun onClick(view: View) {
        // Matching is on view identity against the binding, so only the views registered in
        // bindViewClick reach these branches.
        when (view) {
            vb.tvSbdMonthEstm -> {
                // The real-name and pay-password check is called before the withdrawal screen is
                // started in the same coroutine. When the context is not a BaseActivity the safe
                // cast skips the check.
                launchUI {
                    (requireContext() as? BaseActivity<*>)?.checkPayPasswordAndRealNameAuth()
                    Intent(requireContext(), WithdrawalActivity::class.java).apply {
                        putExtra("busiType", 4)
                        startActivity(this)
                    }
                }
            }

            vb.ivJoinDesc -> {
                // Pending and BOSS does nothing. Pending and not BOSS offers the confirmation
                // dialog. Not pending switches MainActivity to tab 2 for BOSS and to tab 1
                // otherwise.
                if (UserCache.getUserInfoBean()!!.isUpBoss == 1) {
                    if (UserCache.getUserInfoBean()!!.userLevel == UserLevelEnum.BOSS.level) {
                        return
                    } else {
                        showAlertDialog {
                            message("本人知晓并愿意遵守平台规则，通过分享商品或者分享服务赚钱，申请开通平台服务商系统。")
                            negativeButton { }
                            positiveButton("同意申请") {
                                //申请认证平台服务商
                                launchUI({
                                    // The response is only converted, not used, and the toast
                                    // follows it in the same block, so it shows only after upSP
                                    // has returned.
                                    getLoginApi().upSP().toData<Any>()
                                    toastMessageLong("申请成功,等待后台审核")
                                }, ApiObserver(mContext))
                            }
                        }
                    }
                } else {
                    if (UserCache.getUserInfoBean()!!.userLevel == UserLevelEnum.BOSS.level) {
                        (activity as? MainActivity)?.changeTab(2)
                    } else {
                        (activity as? MainActivity)?.changeTab(1)
                    }
                }
            }

            vb.ivBgMine -> {//用户中心
                // The result callback re-renders from UserCache and does not refetch from the
                // server.
                launchStartActivityForResult(UserCenterActivity::class.java) {
                    initUserData()
                }
            }

            vb.llVip -> {//会员升级
                startActivity(Intent(requireContext(), VipUpInfoActivity::class.java))
            }
        }
    }

    /**
     * Dispatching on resId keeps each action tied to its icon even if MINE_FUN is reordered.
     */
    fun onClick(view: View, position: Int) {
        when (mMineFunAdapter.getItem(position).resId) {
            R.mipmap.fun_join_family -> {//补充资料
                startActivity(Intent(requireContext(), PhonecardOrderActivity::class.java))
            }

            R.mipmap.fun_mine_wallet -> {//账户
                startActivity(Intent(requireContext(), WalletActivity::class.java))
            }

            R.mipmap.fun_customer_manage -> {//客户管理
                startActivity(Intent(requireContext(), CustomerManageActivity::class.java))
            }

            R.mipmap.fun_real_name -> {//实名认证
                // An authStatus of 1 counts as already verified and shows a notice instead of
                // opening the verification screen.
                if (UserCache.getUserInfoBean()!!.authStatus == 1) {
                    showAlertDialog { message("您已完成实名认证！");positiveButton("我知道了") { } }
                } else {
                    startActivity(Intent(requireContext(), RealNameAuthActivity::class.java))
                }
            }

            R.mipmap.fun_withdrawal_record -> {//提现明细
                startActivity(Intent(requireContext(), WithdrawalListActivity::class.java))
            }

            R.mipmap.fun_consultation -> {//优惠活动
                showAlertDialog { message("敬请期待");positiveButton("我知道了") }
            }

            R.mipmap.fun_subsidy -> {//市场贡献值
                startActivity(Intent(requireContext(), AreaIncomeDetailActivity::class.java))
            }

            R.mipmap.fun_profit -> {//收益详情
                startActivity(Intent(requireContext(), IncomeDetailActivity::class.java))
            }

            R.mipmap.icon_service_provider -> {//服务商
                // Users below BOSS level get a toast and an early return, so the provider screen
                // is never started for them.
                if (UserCache.getUserInfoBean()!!.userLevel != UserLevelEnum.BOSS.level) {
                    toastMessageLong("仅支持服务商登录")
                    return
                }
                startActivity(Intent(requireContext(), ServiceProviderActivity::class.java))
            }

            // Opens the same tab that the header image opens for BOSS users who have no pending
            // application.
            R.mipmap.fun_share -> {//分享
                (activity as? MainActivity)?.changeTab(2)
            }

            R.mipmap.fun_join -> {//加盟招商
                showAlertDialog { message("敬请期待");positiveButton("我知道了") }
            }

            R.mipmap.fun_customer_service -> {//微信客服
                startActivity(Intent(requireContext(), ContactCustomerServiceActivity::class.java))
            }

            R.mipmap.fun_notice -> {//平台公告
                startActivity(Intent(requireContext(), NoticeActivity::class.java))
            }

            R.mipmap.fun_about_us -> {//关于我们
                startActivity(Intent(requireContext(), AboutUsActivity::class.java))
            }
        }
    }

    fun onMyOrderClick(view: View, position: Int) {
        // Three entries open GiftWarehouseActivity, told apart only by extras: none, index 1, or
        // index 1 with indexReceive 2.
        when (mMyOrderFunAdapter.getItem(position).resId) {
            R.mipmap.icon_mine_goods_order -> {//商品订单
                startActivity(Intent(requireContext(), UserOrderCenterActivity::class.java))
            }

            R.mipmap.icon_mine_hf_order -> {//我送出的
                startActivity(Intent(requireContext(), GiftWarehouseActivity::class.java))
            }

            R.mipmap.icon_mine_df_order -> {//我收到的
                Intent(requireContext(), GiftWarehouseActivity::class.java).apply {
                    putExtra("index", 1)
                    startActivity(this)
                }
            }

            R.mipmap.icon_mine_lp_order -> {//礼品仓库
                // Starts the same screen with no extras, exactly like the entry for orders sent.
                startActivity(Intent(requireContext(), GiftWarehouseActivity::class.java))
            }

            R.mipmap.icon_mine_gm_order -> {//赠送订单
                Intent(requireContext(), GiftWarehouseActivity::class.java).apply {
                    putExtra("index", 1)
                    putExtra("indexReceive", 2)
                    startActivity(this)
                }
            }

            R.mipmap.icon_mine_jy_order -> {//任务记录
                startActivity(Intent(requireContext(), TaskRecordActivity::class.java))
            }
        }
    }

    class MyOrderFunAdapter : BaseRecyclerAdapter<ItemMineMyOrderFunBinding, MineMyOrderFun>() {

        /**
         * The full bind sets icon, name, badge and click target, while the payload overload below
         * updates only the badge.
         */
        override fun onBindViewHolder(
            vb: ItemMineMyOrderFunBinding,
            bean: MineMyOrderFun,
            position: Int
        ) {
            vb.ivMyOrder.setImageResource(bean.resId)
            vb.tvMyOrder.text = bean.funName
            // The badge is hidden for zero or negative counts, but its text is still set, so it
            // shows the current number once it becomes visible.
            vb.tvMyOrderDot.isVisible = bean.dot > 0
            vb.tvMyOrderDot.text = bean.dot.toString()
            // The click is bound to the whole item root, unlike MineFunAdapter, which binds only
            // the icon.
            setViewClick(position, vb.root)
        }


        override fun onBindViewHolder(
            vb: ItemMineMyOrderFunBinding,
            bean: MineMyOrderFun,
            position: Int,
            payload: Any?
        ) {
            // when compares by equals, and PAYLOAD_DOT is a bare Any, so only that exact object
            // matches. Any other payload leaves the holder unchanged in this override.
            when (payload) {
                //刷新点
                PAYLOAD_DOT -> {
                    vb.tvMyOrderDot.isVisible = bean.dot > 0
                    vb.tvMyOrderDot.text = bean.dot.toString()
                }
            }
        }

        companion object {
            /**
             * The list is held in a companion object, so every adapter instance that calls
             * setDatas with it starts from the same MineMyOrderFun objects.
             */
            val MY_ORDER_FUN = mutableListOf<MineMyOrderFun>().apply {
                add(MineMyOrderFun(R.mipmap.icon_mine_goods_order, "商品订单"))
                add(MineMyOrderFun(R.mipmap.icon_mine_hf_order, "我送出的"))
                add(MineMyOrderFun(R.mipmap.icon_mine_df_order, "我收到的"))
                add(MineMyOrderFun(R.mipmap.icon_mine_lp_order, "礼品仓库"))
                add(MineMyOrderFun(R.mipmap.icon_mine_gm_order, "赠送订单"))
                add(MineMyOrderFun(R.mipmap.icon_mine_jy_order, "任务记录"))
            }
            /**
             * A plain object whose equality is identity, so no other payload value can be mistaken
             * for it.
             */
            val PAYLOAD_DOT = Any()

        }
    }

    class MineFunAdapter : BaseRecyclerAdapter<ItemMineFunBinding, MineFun>() {

        override fun onBindViewHolder(vb: ItemMineFunBinding, bean: MineFun, position: Int) {
            vb.ivFun.setImageResource(bean.resId)
            vb.tvFunName.text = bean.funName
            // Only the icon is clickable, so tapping the label under it triggers nothing.
            setViewClick(position, vb.ivFun)
        }

        companion object {
            /**
             * Order here sets grid position only, because onClick dispatches on resId.
             */
            val MINE_FUN = mutableListOf<MineFun>().apply {
                add(MineFun(R.mipmap.fun_mine_wallet, "账户"))
                add(MineFun(R.mipmap.fun_real_name, "实名认证"))
                add(MineFun(R.mipmap.fun_join_family, "补充资料"))
                add(MineFun(R.mipmap.fun_share, "分享"))
                add(MineFun(R.mipmap.fun_customer_manage, "客户管理"))
                add(MineFun(R.mipmap.fun_withdrawal_record, "提现明细"))
                add(MineFun(R.mipmap.fun_subsidy, "市场贡献值"))
                add(MineFun(R.mipmap.icon_service_provider, "服务商"))
                add(MineFun(R.mipmap.fun_customer_service, "微信客服"))
                add(MineFun(R.mipmap.fun_notice, "平台公告"))
                add(MineFun(R.mipmap.fun_about_us, "关于我们"))
            }
        }
    }

}
