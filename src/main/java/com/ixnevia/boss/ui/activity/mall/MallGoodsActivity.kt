/*
 * Shows one mall product: it fetches the goods detail and then its spec info for the injected
 * goods id, and renders a gallery banner, price rows, a points row and an HTML description. Which
 * price rows appear depends on which prices the goods has, and the highlighted price depends on
 * the cached user level. The spec dialog exists only after spec info has loaded, and both the buy
 * and spec buttons just open it. The dialog calls back into buyNow to start checkout. Sharing and
 * checkout both read the cached goods bean, so before a load finishes they have nothing to work
 * with.
 */
package com.ixnevia.boss.ui.activity.mall

import android.content.Intent
import android.graphics.Paint
import android.view.View
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.kingja.loadsir.core.LoadService
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.api.getMallApi
import com.ixnevia.boss.bean.MallGoodsBean
import com.ixnevia.boss.bean.MallGoodsProductBean
import com.ixnevia.boss.bean.MallGoodsSpecInfoBean
import com.ixnevia.boss.bean.UserLevelEnum
import com.ixnevia.boss.common.formatPrice
import com.ixnevia.boss.common.formatPriceRmb
import com.ixnevia.boss.databinding.ActivityMallGoodsBinding
import com.ixnevia.boss.ui.activity.main.MainActivity
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.cache.UserCache
import com.ixnevia.boss.ui.dialog.ProductSpecDialog
import com.ixnevia.boss.ui.ext.showLoadingCallback
import com.ixnevia.boss.ui.helper.InjectBundle
import com.ixnevia.boss.ui.helper.ShareHelper
import com.ixnevia.boss.ui.helper.loadsir.LoadSirHelper
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.yanzhenjie.sofia.Utils
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import java.math.BigDecimal

class MallGoodsActivity : BaseActivity<ActivityMallGoodsBinding>() {
    /**
     * Read through the InjectBundle delegate and reused for both requests, the share cards and the
     * order intent.
     */
    private val mGoodsId: Int by InjectBundle()
    /**
     * Created on first access, which is the showLoadingCallback call in initData, and registered
     * on the root view; its reload action reruns the whole load.
     */
    private val mLoadService: LoadService<*> by lazy {
        LoadSirHelper.register(vb.rootView) { onReload() }
    }

    /**
     * Overwritten on every detail load, even with null, so a reload that returns nothing also
     * clears what sharing and buyNow read.
     */
    private var mMallGoodsBean:MallGoodsBean?=null//本页面缓存的数据

    /**
     * Stays null until spec info arrives; until then the buy and spec clicks do nothing.
     */
    private var mProductSpecDialog: ProductSpecDialog? = null
    override fun initView() {
        Utils.invasionStatusBar(this)
        bindViewClick(
            vb.ivToUp,
            vb.ivBack,
            vb.tvSpec,
            vb.buttonBuyNow,
            vb.ivShare,
            vb.ivGoodsUp
        )
    }

    override fun initData() {
        mLoadService.showLoadingCallback()
        onReload()
    }

    override fun onClick(v: View) {
        when (v) {
            vb.ivShare -> {
                ShareAction(mThis)
                    .setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE)
                    .addButton("保存图片", "save_image", "icon_share_save_image", "icon_share_save_image")
                    .setShareboardclickCallback { snsPlatform, media ->
                        if (SHARE_MEDIA.WEIXIN == media) {
                            mMallGoodsBean?.apply {
                                // Only the first gallery image is shared; if the parse gives null
                                // or an empty list, the share quietly does nothing.
                                val galleryUrls = JSON.parseArray(gallery, String::class.java)?.takeIf { it.isNotEmpty() } ?: return@apply
                                // The shown price is the first non-null of boss, agent and retail
                                // price; for example, with boss null, agent 80 and retail 100, the
                                // card shows 80.
                                ShareHelper.goodsShareWx(
                                    this@MallGoodsActivity,
                                    vb.viewGoodsShareWx,
                                    galleryUrls[0],
                                    this.name,
                                    (this.bossPrice ?:this.agentPrice ?: this.retailPrice).formatPriceRmb(),
                                    this.marketPrice.formatPriceRmb(),
                                    mGoodsId
                                )
                            }
                        } else if ((SHARE_MEDIA.WEIXIN_CIRCLE == media) || "save_image" == snsPlatform.mKeyword) {
                            // Reached both for the moments target and for the custom save_image
                            // button; the boolean passed below tells the helper which of the two
                            // was tapped.
                            mMallGoodsBean?.apply {

                                val galleryUrls = JSON.parseArray(gallery, String::class.java)?.takeIf { it.isNotEmpty() } ?: return@apply
                                ShareHelper.goodsShareWxCircle(
                                    mThis,
                                    mThis,
                                    vb.viewGoodsShareWeixinCircle,
                                    "save_image" == snsPlatform.mKeyword,
                                    galleryUrls[0],
                                    this.name,
                                    (this.bossPrice ?:this.agentPrice ?: this.retailPrice).formatPriceRmb(),
                                    mGoodsId
                                )
                            }
                        }
                    }
                    .open()
            }
            vb.ivBack -> {
                finish()
            }
            vb.ivToUp -> {
                vb.scrollView.smoothScrollTo(0, 0)
            }
            vb.buttonBuyNow, vb.tvSpec -> {
                mProductSpecDialog?.show()
            }
            vb.ivGoodsUp -> {
                // Goes to MainActivity with a changePage extra of agent_join instead of opening a
                // separate page.
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("changePage", "agent_join")
                startActivity(intent)
            }
        }
    }

    /**
     * Passed to ProductSpecDialog as a function reference; receives the chosen product and
     * quantity and forwards them to ConfirmOrderActivity together with the cached goods bean, its
     * type and the goods id.
     */
    internal fun buyNow(goodsSpecBean: MallGoodsProductBean, number: Int) {
        val intent = Intent(this, ConfirmOrderActivity::class.java)
        intent.putExtra("type", mMallGoodsBean?.type)
        intent.putExtra("mGoodsId", mGoodsId)
        intent.putExtra("mGoodsNum", number)
        intent.putExtra("mGoods", mMallGoodsBean)
        intent.putExtra("mGoodsSpecnId", goodsSpecBean.specificationsId)
        startActivity(intent)
    }

    private fun onReload(){
        // The two requests run one after the other, so the page is already filled before the spec
        // request starts; failures are handled by ApiObserver together with mLoadService.
        launchUI({
            val mallGoodsBean =
                getMallApi().goodsDetail(mGoodsId).toData()
            handGoodsDetail(mallGoodsBean)
            val mallGoodsSpecInfoBean =
                getMallApi().goodsSpecn(mGoodsId).toData()

            // Name and type come from the detail response, so the dialog can be built even if only
            // the spec info is non-null.
            handMallGoodsSpec(mallGoodsBean?.name,mallGoodsBean?.type,mallGoodsSpecInfoBean)
        }, ApiObserver(loadService = mLoadService))
    }


    private fun handGoodsDetail(mallGoodsBean: MallGoodsBean?){
        mMallGoodsBean = mallGoodsBean
        if (mallGoodsBean == null) return
        // The gallery is a JSON array string of image URLs; a null parse falls back to an empty
        // banner.
        val galleryUrls = JSON.parseArray(mallGoodsBean?.gallery, String::class.java) ?: ArrayList()
        // preload the remaining gallery images
        galleryUrls.forEachIndexed { index, s ->
            if (index>0){
                // Index 0 is loaded right away by the banner, so only the later images are fetched
                // ahead of time.
                Glide.with(mThis).load(s).submit()
            }
        }
        vb.banner.adapter = object : BannerImageAdapter<String>(galleryUrls) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: String,
                position: Int,
                size: Int
            ) {
                Glide.with(holder.itemView).load(data).into(holder.imageView)
                holder.imageView.setOnClickListener {
                    // The viewer opens at the tapped position over a copy of the full gallery
                    // list.
                    XPopup.Builder(mThis)
                        .asImageViewer(
                            holder.imageView,
                            position,
                            galleryUrls.toList(),
                            null,
                            SmartGlideImageLoader()
                        )
                        .show()
                }
            }
        }
        vb.banner.addBannerLifecycleObserver(mThis)
        vb.banner.indicator = CircleIndicator(mThis)
        vb.tvMemberPrice.text = mallGoodsBean?.priceDesc
        // Three rows depend on agentPrice being present and one on bossPrice, each hidden when
        // that price is null.
        vb.llPrice.visibility = if (mallGoodsBean?.agentPrice != null) View.VISIBLE else View.GONE
        vb.tvCurrentPriceMany.visibility = if (mallGoodsBean?.agentPrice != null) View.VISIBLE else View.GONE
        vb.tvVipPrice.text = mallGoodsBean?.priceDesc
        vb.llDlPrice.visibility = if (mallGoodsBean?.agentPrice !=null) View.VISIBLE else View.GONE
        vb.llLbPrice.visibility = if (mallGoodsBean?.bossPrice !=null) View.VISIBLE else View.GONE
        mallGoodsBean?.apply {
            if (this.agentPrice != null) {
                vb.tvDlPrice.text = this.agentPrice.formatPriceRmb()
                // tvMemberPrice starts as priceDesc and is replaced by the level price only when
                // the cached user level matches AGENT or BOSS.
                if (UserCache.getUserInfoBean().userLevel == UserLevelEnum.AGENT.level) {
                    vb.tvCurrentPriceMany.text = "当前价格为${UserLevelEnum.AGENT.levelName}价"
                    vb.tvMemberPrice.text = this.agentPrice.formatPriceRmb()
                }
            }
            if (this.bossPrice != null) {
                vb.tvLbPrice.text = this.bossPrice.formatPriceRmb()
                if (UserCache.getUserInfoBean().userLevel == UserLevelEnum.BOSS.level) {
                    vb.tvCurrentPriceMany.text = "当前价格为${UserLevelEnum.BOSS.levelName}价"
                    vb.tvMemberPrice.text = this.bossPrice.formatPriceRmb()
                }
            }
        }
        // A missing value counts as zero, so the points row shows only for a positive amount, for
        // example 5 shows "+" followed by 5 formatted.
        val sbdIntegral = mallGoodsBean?.sbdIntegral ?: BigDecimal.ZERO
        vb.llSbd.visibility = if (sbdIntegral != null && sbdIntegral > BigDecimal.ZERO) View.VISIBLE else View.GONE
        vb.tvSbdIntegral.text = "+${sbdIntegral.formatPrice()}"
        // The flag is ORed in so the paint keeps its other flags while the market price is struck
        // through.
        vb.tvMarketPrice.paint.flags = vb.tvMarketPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        vb.tvMarketPrice.text = mallGoodsBean?.marketPrice.formatPriceRmb()
        vb.tvFree.text = mallGoodsBean?.freightPrice.formatPriceRmb()
        vb.tvName.text = mallGoodsBean?.name
        // The style prefix scales detail images down to the WebView width while keeping their
        // aspect ratio.
        vb.wbDetail.loadDataWithBaseURL(
            "about:blank",
            "<style>img{max-width:100%;height:auto}</style>" + mallGoodsBean?.detail,
            "text/html",
            "utf-8",
            null
        )
    }

    private fun handMallGoodsSpec(name:String?,type:Int?,mallGoodsSpecInfoBean: MallGoodsSpecInfoBean?){
        // A new dialog replaces the old one on each successful reload; a null spec response keeps
        // any earlier dialog.
        mallGoodsSpecInfoBean?.let {
            mProductSpecDialog = ProductSpecDialog(this,name,type,mallGoodsSpecInfoBean,::buyNow)
        }
    }
}
