/*
 * Shows the share images from the system config in a non-looping gallery banner, and lets the user
 * share a web link to WeChat chat or Moments or save the current image with a QR code to the
 * album. initView styles the three buttons, registers a LoadSir wrapper whose retry reruns
 * loadData, then starts the first load. loadData fills mSysConfig and the adapter, and both the
 * share and save paths read these fields. Until a load succeeds, sharing does nothing and saving
 * passes empty strings to the QR generator.
 */
package com.ixnevia.boss.ui.fragment

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import com.alibaba.fastjson.JSON
import com.kingja.loadsir.core.LoadService
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.lxj.xpopup.photoview.PhotoView
import com.lxj.xpopup.util.XPopupUtils
import com.ixnevia.boss.R
import com.ixnevia.boss.api.SysConfig
import com.ixnevia.boss.api.core.FirmException
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.ui.adapter.BannerShareImageAdapter
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseFragment
import com.ixnevia.boss.ui.ext.dp
import com.ixnevia.boss.ui.ext.toColor
import com.ixnevia.boss.ui.helper.AppConfigHelper
import com.ixnevia.boss.ui.helper.loadsir.LoadSirHelper
import com.ixnevia.boss.ui.utils.Logger
import com.ixnevia.boss.utils.BitmapUtil
import com.ixnevia.boss.databinding.FragmentShareBinding
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.youth.banner.transformer.AlphaPageTransformer

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareFragment : BaseFragment<FragmentShareBinding>() {

    /**
     * Stays null until loadData succeeds; the save path reads the current page's data through it.
     */
    private var mBannerShareImageAdapter: BannerShareImageAdapter? = null
    /**
     * Cached config read by getShareAction and by the save path; null means sharing is a no-op.
     */
    private var mSysConfig: SysConfig? = null
    /**
     * Assigned in initView before loadData runs, because loadData's observer and complete callback
     * both use it.
     */
    private lateinit var rootLoadService: LoadService<*>

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        vb.run {
            bindViewClick(tvSave, tvWx, tvWxFriend)
            // Wrapping the root view lets the load state cover the whole fragment, and its retry
            // callback runs loadData again.
            rootLoadService = LoadSirHelper.register(vb.rootView) { loadData() }
            // Each button gets a rounded background with a 20dp corner radius; chat and save use
            // main_color, Moments uses button_red.
            tvWx.background = GradientDrawable().apply {
                cornerRadius = 20.dp.toFloat()
                setColor(R.color.main_color.toColor())
            }
            tvSave.background = GradientDrawable().apply {
                cornerRadius = 20.dp.toFloat()
                setColor(R.color.main_color.toColor())
            }
            tvWxFriend.background = GradientDrawable().apply {
                cornerRadius = 20.dp.toFloat()
                setColor(R.color.button_red.toColor())
            }
        }
        loadData()
    }

    private fun loadData() {
        launchUI({
            // A missing config is thrown as FirmException so that the ApiObserver, which holds
            // rootLoadService, reports the failure.
            val sysConfig = AppConfigHelper.sysConfig()
                ?: throw FirmException("配置加载失败")
            mSysConfig = sysConfig
            // appShareFileList is a JSON array of strings; for example ["a.png","b.png"] gives two
            // banner pages.
            val arr = JSON.parseArray(sysConfig.appShareFileList, String::class.java)
            // The adapter gets the share URL together with the image list, so each page can pair
            // its image with the link.
            mBannerShareImageAdapter = BannerShareImageAdapter(sysConfig.appShareUrl,arr)
            vb.banner.isAutoLoop(false)
            vb.banner.setAdapter(mBannerShareImageAdapter)
            vb.banner.setBannerGalleryEffect(50,25)
            vb.banner.addPageTransformer(AlphaPageTransformer())
        }, ApiObserver(context, loadService = rootLoadService), complete = {
            Logger.e("rootLoadService.showSuccess")
            rootLoadService.showSuccess()
        })
    }

    /**
     * Dispatches on view identity; clicks on any other view fall through to the empty branch.
     */
    override fun onClick(v: View) {
        vb.run {
            when (v) {
                tvWx -> {
                    // getShareAction returns null before the config loads, and the safe-call chain
                    // then turns the click into a no-op.
                    getShareAction(v.context)?.setPlatform(SHARE_MEDIA.WEIXIN)?.share()
                }
                tvWxFriend -> {
                    getShareAction(v.context)?.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)?.share()
                }
                tvSave -> {
                    launchUI({
                        withContext(Dispatchers.IO) {
                            // Runs on the IO dispatcher and uses the banner's current page; a
                            // missing adapter or config gives empty strings, and a null bitmap
                            // skips the save.
                            BannerShareImageAdapter.generateQrcodeBitmap(requireContext(),mBannerShareImageAdapter?.getRealData(vb.banner.currentItem)?:"",mSysConfig?.appShareUrl?:"").let { bitmap ->
                                if (null != bitmap){
                                    // The bitmap is written to a file first, because XPopup's
                                    // album save gets the image through the loader's getImageFile.
                                    BitmapUtil.saveBitmapFile(requireContext(),bitmap).let { file ->
                                        XPopupUtils.saveBmpToAlbum(context,object : XPopupImageLoader{
                                            // Only getImageFile matters for saving to the album;
                                            // this method and loadSnapshot are empty stubs.
                                            override fun loadImage(
                                                position: Int,
                                                uri: Any,
                                                popupView: ImageViewerPopupView,
                                                snapshot: PhotoView,
                                                progressBar: ProgressBar
                                            ): View? {
                                                return null
                                            }

                                            override fun loadSnapshot(
                                                uri: Any,
                                                snapshot: PhotoView,
                                                srcView: ImageView?
                                            ) {
                                            }

                                            override fun getImageFile(context: Context, file: Any): File? {
                                                // Casts back the same File object that is passed to
                                                // saveBmpToAlbum below.
                                                return file as File
                                            }

                                        },file)
                                    }
                                }
                            }
                        }
                    }, ApiObserver(requireContext()))
                }
                else -> {}
            }
        }
    }

    /**
     * Builds a web share with the config's URL, title, description and the app logo as thumbnail.
     * The cast requires the caller's view context to be an Activity.
     */
    private fun getShareAction(ctx: Context): ShareAction? {
        val sysConfig = mSysConfig ?: return null
        val web = UMWeb(sysConfig.appShareUrl)
        web.title = sysConfig.appShareTitle //标题
        web.setThumb(UMImage(ctx, R.mipmap.logo)) //缩略图
        web.description = sysConfig.appShareContent //描述
        return ShareAction(ctx as Activity).withMedia(web)
    }
}
