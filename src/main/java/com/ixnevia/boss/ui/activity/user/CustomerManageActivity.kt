/*
 * Shows a customer overview screen: a header of per-level customer counts and today's new-customer
 * counts, above a paged, refreshable list of customer records. One request in loadTotalData fills
 * both header grids and then fetches a page of records, while later reloads and paging go through
 * RefreshHelper, which calls loadUser. Every record query reads four pieces of shared state at
 * request time: the helper's page, the level checked in the type grid, the phone field text and
 * the referral type chosen in the bottom popup. Changing any filter therefore only calls
 * mRefreshHelper.onRefresh. Tapping a row either edits its remark or, for direct referrals, offers
 * to copy or dial the full phone number.
 */
package com.ixnevia.boss.ui.activity.user

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import com.kingja.loadsir.core.LoadService
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.ixnevia.boss.R
import com.ixnevia.boss.api.CustomerRecord
import com.ixnevia.boss.api.CustomerTotal
import com.ixnevia.boss.api.LOGIN_API_SERVICE
import com.ixnevia.boss.api.loginApi
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.bean.CmTypeBean
import com.ixnevia.boss.bean.CmUserAddBean
import com.ixnevia.boss.bean.UserLevelEnum
import com.ixnevia.boss.common.handleLoginName
import com.ixnevia.boss.databinding.ActivityCustomerManageBinding
import com.ixnevia.boss.databinding.ItemCmTypeBinding
import com.ixnevia.boss.databinding.ItemCmUserAddBinding
import com.ixnevia.boss.databinding.ItemCmUserBinding
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.base.BaseRecyclerAdapter
import com.ixnevia.boss.ui.base.BaseSignCheckAdapter
import com.ixnevia.boss.ui.dialog.InputDialog
import com.ixnevia.boss.ui.dialog.showAlertDialog
import com.ixnevia.boss.ui.ext.clipboard
import com.ixnevia.boss.ui.ext.showLoadingCallback
import com.ixnevia.boss.ui.ext.toColor
import com.ixnevia.boss.ui.ext.getValue
import com.ixnevia.boss.ui.ext.getDrawable
import com.ixnevia.boss.ui.helper.RefreshHelper
import com.ixnevia.boss.ui.helper.loadsir.LoadSirHelper
import com.ixnevia.boss.ui.utils.FullyGridLayoutManager
import com.ixnevia.boss.ui.utils.Utils

class CustomerManageActivity : BaseActivity<ActivityCustomerManageBinding>() {

    /**
     * Referral-type filter sent with each record query; null means no filter (the popup's "全部"),
     * otherwise the popup index 1 or 2.
     */
    private var type: Int? = null
    private val mCmTypeAdapter = CmTypeAdapter()
    private val mCmUserAddAdapter = CmUserAddAdapter()
    internal val mCmUserAdapter = CmUserAdapter()
    /**
     * Assigned in initView before loadTotalData runs, because loadTotalData asks it for its
     * observer; it also supplies the page number for customerRecord.
     */
    private lateinit var mRefreshHelper:RefreshHelper<CustomerRecord>
    /**
     * Wraps the totals header; its retry action reruns loadTotalData.
     */
    private lateinit var totalRootLoadService: LoadService<*>

    /**
     * Built on first show; picking an entry passes its index and label to typeClick.
     */
    private val typePopup: BottomPopupView by lazy {
        XPopup.Builder(mThis).asBottomList("推荐类型", arrayOf("全部", "直推", "团队")) {
            position, text ->
            typeClick(position, text)
        }
    }

    override fun initView() {
        Utils.invasionStatusBar(this)
        Utils.setDefaultStatusBarFont(this, false)
        bindViewClick(vb.buttonSearch, vb.textLeixing)
        totalRootLoadService = LoadSirHelper.register(vb.llTotalRoot) {
            loadTotalData()
        }
        // The loading state stays until the first totals request reports through the ApiObserver
        // built in loadTotalData.
        totalRootLoadService.showLoadingCallback()
        mCmTypeAdapter.setOnClickAdapterListenter { v, position -> onClick(v, position) }
        mRefreshHelper = RefreshHelper(vb.refreshLayout, vb.rvUser, mCmUserAdapter) {
            loadUser()
        }
        mCmUserAdapter.setOnClickAdapterListenter { v, position -> onClickUser(v, position) }
        // Must come after mRefreshHelper is assigned above, since loadTotalData reads it.
        loadTotalData()
    }

    override fun onClick(v: View) {
        // Search reloads with whatever is in the phone field, hiding the keyboard first.
        if (v == vb.buttonSearch) {
            Utils.hideSoftInput(this)
            mRefreshHelper.onRefresh()
        } else if (v == vb.textLeixing) {
            typePopup.show()
        }
    }

    private fun typeClick(
        position: Int,
        text: String
    ) {
        // Index 0 clears the filter and restores the placeholder label; for example, picking "团队"
        // at index 2 sends type 2 and shows "团队" as the label.
        type = if (position == 0) null else position
        vb.textLeixing.text = if (position == 0) "推荐类型" else text
        mRefreshHelper.onRefresh()
    }

    /**
     * Only reloads; the newly checked level is read later by customerRecord through
     * mCmTypeAdapter.check.
     */
    internal fun onClick(v: View?, position: Int) {
        mRefreshHelper.onRefresh()
    }

    internal fun onClickUser(v: View?, position: Int) {
        val item = mCmUserAdapter.getItem(position)
        // tv_name is registered as its own click target in CmUserAdapter, so its id separates
        // remark editing from a plain row tap.
        if (v?.id == R.id.tv_name) {
            InputDialog(mThis, "备注", "请输入备注") { text ->
                if (text.isNotBlank()) {
                    launchUI({
                        // The local nickname is changed and just that row rebound only after
                        // setRemark completes inside launchUI.
                        loginApi.setRemark(text, item.userId).toData()
                        item.nickName = text
                        mCmUserAdapter.notifyItemChanged(position)
                    }, ApiObserver(mThis))
                }
            }.show()
        } else {
            // Only direct referrals (type "1", shown as "直推") get the full-number dialog; taps on
            // other rows do nothing.
            if ("1" == mCmUserAdapter.getItem(position).type) {
                showAlertDialog {
                    title(title = "完整手机号")
                    message(message = item.phone)
                    negativeButton(text = "复制") { item.phone.clipboard() }
                    positiveButton(text = "拨打") {
                        Intent(Intent.ACTION_DIAL, Uri.parse("tel:${item.phone}")).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(this)
                        }
                    }
                }
            }

        }
    }

    /**
     * Also runs from the header's retry action.
     */
    internal fun loadTotalData() {
        launchUI({
            // A null payload falls back to a default CustomerTotal, so each grid still gets four
            // entries.
            val total = loginApi.customerTotal().toData() ?: CustomerTotal()
            // The codes 3, 2 and 1 are what customerRecord sends as the level filter; "全部用户" has a
            // null code and starts checked, so the first query is unfiltered by level.
            mCmTypeAdapter.setDatas(mutableListOf(
                    CmTypeBean("全部用户", null, total.userTotal, true),
                    CmTypeBean(UserLevelEnum.BOSS.levelName, 3, total.bossTotal),
                    CmTypeBean(UserLevelEnum.AGENT.levelName, 2, total.agentTotal),
                    CmTypeBean(UserLevelEnum.MEMBER.levelName, 1, total.memberTotal),
            ))
            // Layout managers and adapters are attached on each successful load rather than in
            // initView; change animations are turned off so rebinding a cell after a check change
            // does not cross-fade.
            vb.rvCmType.layoutManager = FullyGridLayoutManager(mThis, 4)
            vb.rvCmType.adapter = mCmTypeAdapter
            (vb.rvCmType.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            mCmUserAddAdapter.setDatas(mutableListOf(
                CmUserAddBean("今日新增", total.todayTotal),
                CmUserAddBean("今日${UserLevelEnum.BOSS.levelName}新增", total.todayBoss),
                CmUserAddBean("今日${UserLevelEnum.AGENT.levelName}新增", total.todayAgent),
                CmUserAddBean("今日${UserLevelEnum.MEMBER.levelName}新增", total.todayUser),
            ))
            vb.rvCmAdd.layoutManager = FullyGridLayoutManager(mThis, 4)
            vb.rvCmAdd.adapter = mCmUserAddAdapter
            (vb.rvCmAdd.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            // The block ends by fetching a record page, reported to an observer that combines the
            // header's load service with the refresh helper's list handling.
            customerRecord()
        }, ApiObserver(
            loadService = totalRootLoadService,
            apiObserver = mRefreshHelper.handApiObserver()
        ))
    }

    /**
     * Called by RefreshHelper for refresh and paging; it fetches records only, not the totals.
     */
    internal fun loadUser() {
        launchUI({
            customerRecord()
        }, mRefreshHelper.handApiObserver())
    }

    // Current page of customers filtered by the selected level, phone input and referral type.
    private suspend fun customerRecord(): List<CustomerRecord>? {
        // The level is null for "全部用户", otherwise 3, 2 or 1; the result is null when toData yields
        // no data.
        return LOGIN_API_SERVICE.customerRecord(mRefreshHelper.page, mCmTypeAdapter.check.type, vb.etPhone.getValue(), type).toData()?.records
    }

    class CmTypeAdapter : BaseSignCheckAdapter<ItemCmTypeBinding, CmTypeBean>() {

        /**
         * The checked cell gets the highlight background, accent colour and check icon, others the
         * plain style.
         */
        override fun onBindViewHolder(vb: ItemCmTypeBinding, bean: CmTypeBean, position: Int) {
            vb.tvNum.text = bean.typeNum.toString()
            if (bean.check) {
                ViewCompat.setBackground(vb.tvNum, getDrawable(R.drawable.bg_cm_type_check))
                vb.tvNum.setTextColor(toColor(R.color.stock_cm_type))
                vb.ivCmCheck.isVisible = true
            } else {
                ViewCompat.setBackground(vb.tvNum, getDrawable(R.drawable.bg_cm_type_un_check))
                vb.tvNum.setTextColor(toColor(R.color.text_color))
                vb.ivCmCheck.isGone = true
            }
            vb.tvCmTypeName.text = bean.typeName
            setViewClick(position, vb.root)
        }
    }

    class CmUserAddAdapter : BaseRecyclerAdapter<ItemCmUserAddBinding, CmUserAddBean>() {
        override fun onBindViewHolder(vb: ItemCmUserAddBinding, bean: CmUserAddBean, position: Int) {
            // Counts always get a "+" prefix; 0 shows "+0" in hint colour on the no-add
            // background, any positive count uses white text on the highlight background.
            vb.tvNum.text = "+" + bean.typeNum
            if (bean.typeNum > 0) {
                ViewCompat.setBackground(vb.tvNum, getDrawable(R.drawable.bg_cm_user_add))
                vb.tvNum.setTextColor(toColor(R.color.white))
            } else {
                ViewCompat.setBackground(vb.tvNum, getDrawable(R.drawable.bg_cm_user_no_add))
                vb.tvNum.setTextColor(toColor(R.color.text_hint_color_2))
            }
            vb.tvCmTypeName.text = bean.typeName
            setViewClick(position, vb.root)
        }
    }

    class CmUserAdapter : BaseRecyclerAdapter<ItemCmUserBinding, CustomerRecord>() {

        override fun onBindViewHolder(vb: ItemCmUserBinding, bean: CustomerRecord, position: Int) {
            vb.tvPhone.text = handleLoginName(bean.phone)
            // A blank nickname shows "暂无".
            vb.tvName.text = if (bean.nickName.isBlank()) "暂无" else bean.nickName
            vb.tvLevel.text = bean.userLevelDesc
            // Any type other than "1" is labelled as team.
            vb.tvType.text = if ("1" == bean.type) "直推" else "团队"
            // addDate wins when non-blank; otherwise addTime is cut at the first "T" and only the
            // part before it shows, or the label is empty when both are empty.
            vb.tvAddTime.setText(if (bean.addDate.isNotBlank()) bean.addDate else if (bean.addTime.isNotEmpty()) bean.addTime.split("T")[0] else "")
            // Only direct TextView children are recoloured: main colour when isValid is 1, normal
            // text colour otherwise.
            for (child in vb.root.children) {
                if (child is TextView) {
                    child.setTextColor(if (bean.isValid == 1) toColor(R.color.main_color) else toColor(R.color.text_color))
                }
            }
            setViewClick(position, vb.root, vb.tvName)
        }
    }

}
