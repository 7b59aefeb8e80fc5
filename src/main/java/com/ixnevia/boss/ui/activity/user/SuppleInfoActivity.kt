/*
 * Collects a signature, phone number and receipt photo for one order and submits them. initData
 * prefills the form from an earlier submission by writing the returned Base64 signature to a cache
 * file. onClick fills the same fields from user actions and, on submit, checks them, uploads the
 * receipt, compresses the signature with Luban and sends it Base64-encoded. The fields
 * signatureFile, phone and receiptImg hold state that both paths share.
 */
package com.ixnevia.boss.ui.activity.user

import android.util.Base64
import android.view.View
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.api.mallApi
import com.ixnevia.boss.databinding.ActivitySuppleInfoBinding
import com.ixnevia.boss.ui.activity.commom.SignatureActivity
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.ext.getValue
import com.ixnevia.boss.ui.ext.toastMessageLong
import com.ixnevia.boss.ui.helper.AppConfigHelper
import com.ixnevia.boss.ui.helper.InjectBundle
import com.ixnevia.boss.ui.tool.image.select.domain.ImageSelectBean
import com.ixnevia.boss.ui.tool.image.select.imageSelect
import com.ixnevia.boss.ui.tool.image.select.service.intercept.ApiUploadFileIntercept
import com.ixnevia.boss.ui.utils.GlideUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.zibin.luban.Luban

class SuppleInfoActivity : BaseActivity<ActivitySuppleInfoBinding>() {

    /**
     * Read from the launch bundle; used for the detail fetch, the cached signature file name and
     * the submit call.
     */
    val orderSn: String by InjectBundle()

    /**
     * Set by the signature screen's result or by the prefill; submit stops while it is null.
     */
    var signatureFile: File? = null
    private var phone: String? = null
    /**
     * Either an image the user picked or, after prefill, a bean with only its url set.
     */
    var receiptImg: ImageSelectBean? = null


    override fun initView() {
        // When the app config arrives, fills the receipt text and loads the agreement page into
        // the web view.
        AppConfigHelper.loadConfig(this) {
            vb.textReceiptContent.text = it.appReceiptContent
            vb.webView.loadUrl(it.appMobileAgreement)
        }
        bindViewClick(vb.tvSign, vb.ivSign, vb.ivReceipt, vb.buttonSubmit)
    }

    override fun onClick(v: View) {
        when (v) {

            vb.tvSign, vb.ivSign -> {
                launchStartActivityForResult(SignatureActivity::class.java) {
                    // The returned file replaces any prefilled signature; the image then shows in
                    // place of the placeholder text.
                    signatureFile = it.data?.getSerializableExtra("signatureFile") as File
                    GlideUtils.intoView(mThis, signatureFile, vb.ivSign)
                    vb.tvSign.visibility = View.GONE
                    vb.ivSign.visibility = View.VISIBLE
                }
            }

            // 回执照片
            vb.ivReceipt -> {
                imageSelect.selectImage {
                    isMultipleChoice = false
                    // Single choice, so the first uploaded image becomes the receipt and is shown
                    // from its local path.
                    onUploadSuccessListener = { images ->
                        receiptImg = images?.get(0)
                        GlideUtils.intoView(mThis, receiptImg?.path, vb.ivReceipt)
                    }
                }
            }

            vb.buttonSubmit -> {

                // Checks run in this order, and the first failure shows one toast and aborts the
                // submit.
                if (signatureFile == null) {
                    toastMessageLong("请先签名")
                    return
                }

                if (vb.etPhone.length() == 0) {
                    toastMessageLong("请先输入手机号")
                    return
                }
                phone = vb.etPhone.getValue()

                if (receiptImg == null) {
                    toastMessageLong("请先选择回执照")
                    return
                }
                // Steps run one after another: receipt upload, signature compression, then
                // fillInfo; on success a toast appears and the screen closes.
                launchUI(
                    {
                        // 上传回执照片
                        ApiUploadFileIntercept.uploadFile("idCard", mutableListOf(receiptImg).filterNotNull())
                        // 开始压缩
                        val compressSignatureFile: File? =
                            withContext(Dispatchers.IO) { Luban.with(mThis).load(signatureFile).get()[0] }
                        // Sends the receipt's url rather than its local path, after the upload
                        // above has run.
                        mallApi.fillInfo(
                            orderSn,
                            phone,
                            receiptImg?.url,
                            Base64.encodeToString(compressSignatureFile?.readBytes(), Base64.DEFAULT)
                        ).toData()
                    }, ApiObserver(mThis, showLoading = false) {
                        toastMessageLong("提交成功等待审核")
                        finish()
                    }
                )
            }
            else -> {}
        }
    }

    override fun initData() {

        launchUI({
            // If there is no earlier submission, it returns early and the form stays empty.
            val filledInfo = mallApi.fillInfoDetail(orderSn).toData() ?: return@launchUI

            // Decodes on the IO dispatcher into externalCacheDir/sign/orderSn_<orderSn>.png and
            // overwrites that file on each load.
            signatureFile = withContext(Dispatchers.IO) {
                // 获取外部缓存目录
                val file = File(externalCacheDir, "sign")
                if (!file.exists()) {
                    file.mkdirs()
                }
                // 创建新的文件
                File(file, "orderSn_$orderSn.png").apply {
                    writeBytes(Base64.decode(filledInfo.sign, Base64.DEFAULT))
                }
            }
            GlideUtils.intoView(mThis, signatureFile, vb.ivSign)
            vb.tvSign.visibility = View.GONE
            vb.ivSign.visibility = View.VISIBLE

            phone = filledInfo.phone
            vb.etPhone.setText(filledInfo.phone)
            // Only the url is set, so if the user submits without picking a new receipt, this url
            // is sent again.
            receiptImg = ImageSelectBean().apply { url = filledInfo.receiptImg }
            GlideUtils.intoView(mThis, filledInfo.receiptImg, vb.ivReceipt)
        }, ApiObserver())
    }
}
