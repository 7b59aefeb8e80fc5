/*
 * Collects a handwritten signature and returns it to the calling activity as a result. Confirm
 * puts the signature view's file into the result intent with RESULT_OK and finishes, and clear
 * empties the pad. CancelAdapt keeps this screen out of AutoSize scaling.
 */
package com.ixnevia.boss.ui.activity.commom

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ixnevia.boss.databinding.ActivitySignatureBinding
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.utils.Utils
import me.jessyan.autosize.internal.CancelAdapt

/**
 * 签名
 */
class SignatureActivity : BaseActivity<ActivitySignatureBinding>(), CancelAdapt {

    override fun initView() {
        Utils.invasionStatusBar(this)
        bindViewClick(
            vb.buttonConfirm,
            vb.buttonClear
        )
    }

    override fun onClick(v: View) {
        when (v) {
            vb.buttonConfirm -> {
                val intent = Intent()
                // Callers must read the result with the same "signatureFile" key.
                intent.putExtra("signatureFile", vb.signature.file)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            vb.buttonClear -> {
                // Only the pad is reset, and the activity stays open.
                vb.signature.clear()
            }
        }
    }
}
