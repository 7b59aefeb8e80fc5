/*
 * Shows a consent dialog whose text carries two clickable spans, each opening a web page through
 * openUrl. Both buttons are bound to this dialog's onClick, which closes it and hands the clicked
 * view to mOnClickListener, so the caller tells confirm from cancel by the view.
 */
package com.ixnevia.boss.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixnevia.boss.R
import com.ixnevia.boss.databinding.DialogSecretBinding
import com.ixnevia.boss.ui.activity.commom.openUrl
import com.ixnevia.boss.ui.ext.bindViewClick
import com.ixnevia.boss.ui.utils.SafeDialogHandle
import com.ixnevia.boss.ui.utils.ViewSpanUtil
import com.ixnevia.boss.ui.widget.BpClickableSpan

/**
 * 隐私协议
 */
class SecretDialog(private val mContext: Context) : Dialog(mContext, R.style.dimLoadingdialog),
    View.OnClickListener {
    private lateinit var vb: DialogSecretBinding
    /**
     * Set by the caller before showing; it receives the clicked button view, or null if onClick is
     * given null.
     */
    var mOnClickListener:((View?) -> Unit)? = null

    init {
        vb = DialogSecretBinding.inflate(LayoutInflater.from(context))
        setContentView(vb.root)
        this.bindViewClick(vb.btnConfirm, vb.btnCancel)
        // Sets two clickable spans on the consent text, each opening its own page with the
        // dialog's context.
        ViewSpanUtil.Builder(
            vb.tvSecret,
            context.getString(R.string.text_secret),
            context.getString(R.string.text_user_procotol)
        )
            .setClickableSpan(BpClickableSpan(null) {
                mContext.openUrl("https://www.mall.example/agreement.html")
            })
            .changeSpanText(context.getString(R.string.text_secret_procotol))
            .setClickableSpan(BpClickableSpan(null) {
                mContext.openUrl("https://www.mall.example/privacy_policy.html")
            })
            .submit()
        // Throws if the dialog has no window. The width is 80% of the screen, so 1080 px gives 864
        // px.
        window!!.let { win ->
            val wl = win.attributes
            wl.width = (context.resources.displayMetrics.widthPixels * 0.8).toInt()
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT
            win.attributes = wl
        }
        // The back key and outside touches do not close it; only the two buttons do.
        setCancelable(false)
    }

    /**
     * Dismisses first, then calls the listener; with no listener set, the click only closes the
     * dialog.
     */
    override fun onClick(v: View?) {
        SafeDialogHandle.safeDismissDialog(this)
        mOnClickListener?.invoke(v)
    }
}
