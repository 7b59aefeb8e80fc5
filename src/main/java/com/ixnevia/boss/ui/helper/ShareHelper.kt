/*
 * Builds WeChat share content for goods and order gifts. Each public entry point launches a
 * coroutine on the caller's lifecycle through launchUI with an ApiObserver. It then fills a share
 * layout binding with a picture, name and prices, and snapshots the layout's drawing cache as a
 * bitmap. That bitmap goes to Umeng's ShareAction as a mini-program thumbnail or a moments image,
 * or into the album. shareMiniProgram follows a separate path: it downloads and compresses a
 * thumbnail and sends a WXMiniProgramObject request straight through the WeChat SDK.
 */
package com.ixnevia.boss.ui.helper

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Build
import android.os.Environment
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.ixnevia.boss.R
import com.ixnevia.boss.api.MALL_API_SERVICE
import com.ixnevia.boss.api.getLoginApi
import com.ixnevia.boss.api.getMallApi
import com.ixnevia.boss.api.core.FirmException
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.common.handleLoginName
import com.ixnevia.boss.databinding.ViewGoodsShareWeixinCircleBinding
import com.ixnevia.boss.databinding.ViewGoodsShareWxBinding
import com.ixnevia.boss.databinding.ViewOrderTransferBinding
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.cache.UserCache
import com.ixnevia.boss.ui.dialog.showAlertInputDialog
import com.ixnevia.boss.ui.ext.getDp
import com.ixnevia.boss.ui.ext.permissionRequest
import com.ixnevia.boss.ui.ext.textSpan
import com.ixnevia.boss.ui.ext.toColor
import com.ixnevia.boss.ui.ext.toastMessageLong
import com.ixnevia.boss.ui.utils.AlbumUtils
import com.ixnevia.boss.ui.utils.Logger
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import top.zibin.luban.Luban

/**
 * Holds no fields, so every call works only from its arguments, UserCache and the APIs it calls.
 */
object ShareHelper {
    /**
     * 分享小程序
     *
     */
    fun LifecycleOwner.shareMiniProgram(
        context: Context,
        path: String,
        title: String,
        url: String
    ) {
        // The receiver supplies the lifecycle the coroutine runs on; unlike the other entry
        // points, the ApiObserver here is created without a context.
        launchUI(
            { suspendShareMiniProgram(context, path, title, url) },
            ApiObserver()
        )
    }

    private suspend fun suspendShareMiniProgram(
        context: Context,
        path: String,
        title: String,
        url: String
    ) {
        // Glide's submit().get() and Luban's get() both block, so the download and compression run
        // on the IO dispatcher; the compressed file is read whole into memory as the thumbnail
        // bytes.
        val thumb = withContext(Dispatchers.IO) {
            val file = Glide.with(context).asFile().load(url).submit().get()
            // Only one file is loaded into Luban, so index 0 is the compressed version of the
            // downloaded image.
            Luban.with(context).load(file).get()[0].readBytes()
        }
        // Runs after withContext returns, back on the dispatcher the coroutine was launched on.
        sendMiniProgramToWx(context, path, title, thumb)
    }

    /**
     * The context is cast to Activity for ShareAction, so callers must pass an Activity; null or
     * any other Context makes the cast throw.
     */
    private fun shareMiniProgramByUmeng(
        context: Context?,
        path: String,
        title: String,
        bitmap: Bitmap,
    ) {
        // The URL is passed to UMMin as its web page, and the description repeats the title.
        UMMin("http://www.qq.com").also {
            it.userName = "YOUR_MINI_PROGRAM_ID"
            it.path = path
            it.title = title
            it.description = title
            it.setThumb(UMImage(context, bitmap))
        }.let { umMin ->
            ShareAction(context as Activity)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(umMin)
                .share()
        }
    }

    /**
     * Sends the request directly with the WeChat SDK instead of Umeng; the thumbnail is passed as
     * raw bytes rather than a bitmap.
     */
    private fun sendMiniProgramToWx(
        context: Context?,
        path: String,
        title: String,
        thumbData: ByteArray,
    ) {
        //注册到微信
        val iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        val miniProgramObj = WXMiniProgramObject().apply {
            webpageUrl = "http://www.qq.com";
            miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE; // 正式版:0，测试版:1，体验版:2
            userName = "YOUR_MINI_PROGRAM_ID";// 小程序原始id
            this.path = path; // 小程序页面路径
        }
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = title;
        msg.description = title; // 小程序消息desc
        Logger.e("thumb===>" + thumbData.size)
        msg.thumbData = thumbData;
        val req = SendMessageToWX.Req()
        // The transaction is "miniProgram" followed by the current milliseconds, so two sends
        // within the same millisecond get the same tag.
        req.transaction = buildTransaction("miniProgram")
        req.message = msg
        // WXSceneSession targets a chat conversation rather than moments.
        req.scene = SendMessageToWX.Req.WXSceneSession
        iwxapi.sendReq(req)
    }

    private fun buildTransaction(type: String): String {
        return type + System.currentTimeMillis()
    }

    /**
     * Does nothing when mLoaLifecycleOwner is null. Inside the coroutine, the image is loaded
     * before the text is set and the snapshot is taken, so the captured bitmap includes the
     * picture.
     */
    fun goodsShareWx(
        loa: ILifecycleOwnerActivity,
        vb: ViewGoodsShareWxBinding,
        url: String,
        name: String,
        priceDesc: String,
        marketPrice: String,
        goodsId: Int
    ) {
        loa.mLoaLifecycleOwner?.launchUI(
            {
                suspendLoadImage(loa.mLoaContext, url, vb.ivShareWxImage)
                vb.tvShareWxName.text = name
                // The displayed text is priceDesc followed by 起; the block gives the ￥ and 起 marks
                // their own dp sizes and applies the hint colour.
                textSpan(vb.tvShareWxMoney, "${priceDesc}起") {
                    setSpanText("￥");addAbsoluteSizeSpan(getDp(15))
                    setSpanText("起");addAbsoluteSizeSpan(getDp(12))
                    addForegroundColorSpan(R.color.text_hint_color_2.toColor())
                }
                // Strike-through is added to the flags already set on this paint.
                vb.tvShareWxSubMoney.paint.flags =
                    vb.tvShareWxSubMoney.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                vb.tvShareWxSubMoney.text = marketPrice
                vb.buttonQ.setTextColor(R.color.text_color.toColor())
                // Building the cache inside post lets it run after pending layout of the
                // just-filled views; the coroutine stays suspended until the posted runnable
                // resumes it with the bitmap.
                val bitmap = suspendCancellableCoroutine<Bitmap> {
                    vb.llShareWx.post {
                        vb.llShareWx.isDrawingCacheEnabled = true
                        vb.llShareWx.buildDrawingCache()
                        it.resume(vb.llShareWx.drawingCache)
                    }
                }
                // For example, goodsId 42 gives the path "pages/good/good?id=42&phone=" followed
                // by the cached user's phone.
                shareMiniProgramByUmeng(
                    loa.mLoaContext,
                    "pages/good/good?id=${goodsId}&phone=${UserCache.getUserInfoBean().phone}",
                    "你的好友给你推荐了一个商品，快来看看吧", bitmap
                )
            },
            ApiObserver(loa.mLoaContext)
        )
    }

    /**
     * When saveImage is true the snapshot is saved to the album; otherwise it is shared to WeChat
     * moments.
     */
    fun goodsShareWxCircle(
        loa: ILifecycleOwnerActivity,
        activity: BaseActivity<*>,
        vb: ViewGoodsShareWeixinCircleBinding,
        saveImage: Boolean,
        url: String,
        name: String,
        priceDesc: String,
        goodsId: Int
    ) {
        loa.mLoaLifecycleOwner?.launchUI(
            {
                suspendLoadImage(loa.mLoaContext, url, vb.ivShareImage)
                // A null response from toData leaves the QR code URL empty, and that empty URL is
                // still passed to suspendLoadImage.
                val shareUrl = getMallApi().shareCode(goodsId).toData()?.url ?: ""
                suspendLoadImage(loa.mLoaContext, shareUrl, vb.ivShareQrcode)
                vb.ivShareGoodsName.text = name
                textSpan(vb.ivShareGoodsPrice, "${priceDesc}起") {
                    setSpanText("￥");addAbsoluteSizeSpan(getDp(15))
                    setSpanText("起");addAbsoluteSizeSpan(getDp(12))
                    addForegroundColorSpan(R.color.text_hint_color_2.toColor())
                }
                // This post does not suspend, so the launch block finishes before the snapshot is
                // taken; the save or share then runs later on the view's thread.
                vb.llShareRoot.post {
                    vb.llShareRoot.isDrawingCacheEnabled = true
                    vb.llShareRoot.buildDrawingCache()
                    if (saveImage) {
                        // From Android Q on, when storage is not in legacy mode, the bitmap is
                        // saved without asking for a permission; in every other case
                        // WRITE_EXTERNAL_STORAGE is requested first.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            if (!Environment.isExternalStorageLegacy()) {
                                val bitmap = vb.llShareRoot.drawingCache
                                AlbumUtils.saveBitmap(
                                    activity,
                                    bitmap,
                                    "${System.currentTimeMillis()}.png"
                                )
                                "保存成功".toastMessageLong()
                                // Leaves the runnable so the permission request below is skipped.
                                return@post
                            }
                        }
                        // The bitmap is saved and the toast shown only if the permission is
                        // granted.
                        activity.permissionRequest {
                            permission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            onGranted {
                                val bitmap = vb.llShareRoot.drawingCache
                                AlbumUtils.saveBitmap(
                                    activity,
                                    bitmap,
                                    "${System.currentTimeMillis()}.png"
                                )
                                "保存成功".toastMessageLong()
                            }
                        }
                    } else {
                        ShareAction(activity)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(UMImage(loa.mLoaContext, vb.llShareRoot.drawingCache))
                            .share()
                    }
                }
            },
            ApiObserver(loa.mLoaContext)
        )
    }

    /**
     * Returns the launched Job so the caller can cancel it, or null when there is no lifecycle
     * owner and nothing was started.
     */
    fun orderTransfer(
        loa: ILifecycleOwnerActivity,
        vb: ViewOrderTransferBinding,
        url: String,
        name: String,
        priceDesc: String,
        marketPrice: String,
        orderSn: String
    ): Job? {
        return loa.mLoaLifecycleOwner?.launchUI(
            {
                // A context that is not a BaseActivity yields null, which makes the dialog step
                // resume at once with an empty message.
                val activity = (loa.mLoaContext as? BaseActivity<*>)
                //询问留言
                val message = alertTransferLeaveMessage(activity)
                // The transfer request runs before any drawing and its result is discarded; the
                // share only begins once the request has completed.
                MALL_API_SERVICE.transfer(message, orderSn).toData()
                suspendLoadImage(loa.mLoaContext, url, vb.ivShareWxImage)
                vb.tvShareWxName.text = name
                // Unlike the goods share, there is no 起 suffix here, and only the ￥ mark is
                // resized.
                textSpan(vb.tvShareWxMoney, priceDesc) {
                    setSpanText("￥");addAbsoluteSizeSpan(getDp(15));
                }
                vb.tvShareWxSubMoney.paint.flags =
                    vb.tvShareWxSubMoney.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                vb.tvShareWxSubMoney.text = marketPrice
                vb.buttonQ.setTextColor(R.color.text_color.toColor())
                // The same post-and-resume snapshot as goodsShareWx, taken after the image and
                // texts have been set.
                val bitmap = suspendCancellableCoroutine<Bitmap> {
                    vb.llShareWx.post {
                        vb.llShareWx.isDrawingCacheEnabled = true
                        vb.llShareWx.buildDrawingCache()
                        it.resume(vb.llShareWx.drawingCache)
                    }
                }
                // 本地缓存没有手机号时再从接口获取
                val phone = UserCache.getUserInfoBean().phone.ifBlank {
                    // A missing phone from the fallback becomes an empty string.
                    getLoginApi().userInfo().toData()?.phone ?: ""
                }
                // The path carries the order number and the phone resolved above; the same phone,
                // passed through handleLoginName, is shown in the title.
                shareMiniProgramByUmeng(
                    loa.mLoaContext,
                    "pages/index/index?sn=${orderSn}&phone=${phone}",
                    "你收到来自${handleLoginName(phone)}的一个礼品赠送，快来收下吧", bitmap
                )
            },
            ApiObserver(loa.mLoaContext)
        )
    }

    /**
     * Suspends until the user picks a button. A null activity resumes at once with an empty
     * message. Cancel or close throws FirmException, so orderTransfer stops before calling transfer.
     */
    private suspend fun alertTransferLeaveMessage(activity: BaseActivity<*>?) =
        suspendCancellableCoroutine<String> {
            // resume is called in exactly one place per branch, so the continuation is never
            // resumed twice.
            if (activity == null) it.resume("") else {
                activity.showAlertInputDialog {
                    // The dialog can't be dismissed without a button or its close icon, so the
                    // continuation is always resumed by one of the three handlers.
                    this.mCancelable = false
                    message(text = "转赠可以给用户留言哦，确认转赠吗?")
                    hint("请输入留言...(选填)")
                    negativeButton { _ -> it.resumeWithException(FirmException("取消转赠")) }
                    closeCallback = { _ -> it.resumeWithException(FirmException("取消转赠")) }
                    // The text entered in the dialog becomes the transfer's leave message.
                    positiveButton { message -> it.resume(message) }
                }
            }
        }


    /**
     * A null context returns without touching the view. Otherwise the bitmap is fetched with
     * Glide's blocking get on the IO dispatcher, and setImageBitmap runs after withContext returns
     * to the calling dispatcher.
     */
    private suspend fun suspendLoadImage(
        context: Context?,
        url: String,
        imageView: ImageView
    ) {
        context ?: return
        withContext(Dispatchers.IO) {
            // Logs each requested URL at error level, including the empty URL passed for a missing
            // QR code.
            Logger.e("suspendLoadImageurl==>" + url)
            Glide.with(context).asBitmap().load(url).submit().get()
        }?.let { imageView.setImageBitmap(it) }
    }
}
