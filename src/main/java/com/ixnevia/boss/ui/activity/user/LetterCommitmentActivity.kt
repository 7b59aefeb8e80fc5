/*
 * Loads the agreement page from app config and collects a signature image and a phone number,
 * either given by the caller's extras or entered here. The buttonSign button opens
 * SignatureActivity and shows the file it returns. The confirm text in the title bar checks both
 * values and returns them with RESULT_OK.
 */
package com.ixnevia.boss.ui.activity.user

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import com.ixnevia.boss.R
import com.ixnevia.boss.databinding.ActivityLetterCommitmentBinding
import com.ixnevia.boss.ui.activity.commom.SignatureActivity
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.ext.getValue
import com.ixnevia.boss.ui.ext.toColor
import com.ixnevia.boss.ui.ext.toastMessageLong
import com.ixnevia.boss.ui.helper.AppConfigHelper
import com.ixnevia.boss.ui.utils.GlideUtils
import java.io.File

class LetterCommitmentActivity : BaseActivity<ActivityLetterCommitmentBinding>() {

    /**
     * Stays null until a file comes from the starting extras or from SignatureActivity; confirming
     * needs it to be set.
     */
    private var signatureFile: File? = null

    override fun initView() {
        AppConfigHelper.loadConfig(this) {
            vb.webView.loadUrl(it.appMobileAgreement)
        }
        vb.titleBar.setRightStr("确定")
        vb.titleBar.rightTextView.run {
            setTextColor(toColor(R.color.main_color))
            setTypeface(Typeface.DEFAULT_BOLD)
        }
        bindViewClick(vb.titleBar.rightTextView, vb.buttonSign)
        // The safe cast gives null when the extra is missing or is not a File.
        signatureFile = intent?.extras?.getSerializable("signatureFile") as? File
        GlideUtils.intoView(this, signatureFile, vb.ivSign)
        intent?.extras?.getString("phone")?.apply {
            vb.etPhone.setText(this)
        }
    }

    override fun onClick(v: View) {
        when (v) {
            vb.buttonSign -> {
                launchStartActivityForResult(SignatureActivity::class.java) {
                    // This plain cast, unlike the one in initView, needs the result to carry a
                    // File under "signatureFile".
                    signatureFile = it.data?.getSerializableExtra("signatureFile") as File
                    GlideUtils.intoView(this@LetterCommitmentActivity, signatureFile, vb.ivSign)
                }
            }

            vb.titleBar.rightTextView -> {
                if (signatureFile == null) {
                    toastMessageLong("请先签名")
                    return
                }
                // Only the length is checked: the text must be exactly 11 characters.
                if (vb.etPhone.length() != 11) {
                    toastMessageLong("手机号输入错误")
                    return
                }

                // The caller gets the signature file and the phone under the same keys this screen
                // reads from its own extras.
                val intent = Intent()
                intent.putExtra("signatureFile", signatureFile)
                intent.putExtra("phone", vb.etPhone.getValue())
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }
}
