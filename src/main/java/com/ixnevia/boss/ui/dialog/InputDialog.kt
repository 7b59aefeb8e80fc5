/*
 * Shows a dialog with one text field, sized to 92% of the screen width with the keyboard forced
 * open, and passes the entered text to a callback. The constructor builds the views and wires the
 * confirm and close buttons. show() then copies the stored content into the field and clears it,
 * so preset text applies to one showing only. The companion helpers build ready-made pay-password
 * and numeric activation prompts on top of the same constructor.
 */
package com.ixnevia.boss.ui.dialog

import android.app.Dialog
import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import com.ixnevia.boss.R
import com.ixnevia.boss.databinding.DialogInputBinding
import com.ixnevia.boss.ui.ext.getString
import com.ixnevia.boss.ui.utils.Utils

/**
 * The context is force-unwrapped, so a null context throws here; settingText runs before the title
 * and hint are set, which lets callers change the input type first.
 */
class InputDialog(context: Context?, title:String, hint:String, content:String="", cancelable:Boolean=true,settingText: ((EditText)-> Unit)? = null,private var dismissLinsnter: (() -> Unit)? = null,private var linsnter: ((String)-> Unit)? = null) : Dialog(context!!, R.style.dimLoadingdialog) {

    var content: String = content

    private val vb: DialogInputBinding
    init {
        vb = DialogInputBinding.inflate(LayoutInflater.from(context))
        //设置布局
        setContentView(vb.root)
        settingText?.invoke(vb.etContent)

        vb.tvTitle.setText(title)
        vb.etContent.setHint(hint)
        vb.buttonConfirm.setOnClickListener {
            linsnter?.let {
                // Whitespace-only input is ignored and the dialog stays open, while the callback
                // receives the untrimmed text; with no linsnter set, confirm does nothing at all.
                if(vb.etContent.text.toString().trim().length>0) {
                    it.invoke(vb.etContent.text.toString())

                    Utils.hideSoftInput(vb.etContent)
                    dismiss()
                }
            }
        }
        // Only this close button calls dismissLinsnter, so a back-key or outside-tap cancel does
        // not fire it.
        vb.ivClose.setOnClickListener {
            dismissLinsnter?.invoke()
            dismiss()
        }
        //点击空白处是否关闭/窗口
        setCancelable(cancelable)
        if (window != null) {
            val wlp: WindowManager.LayoutParams = window.attributes
            // For example, a 1080 px wide screen gives 1080 × 0.92 = 993.6, truncated to 993 px.
            wlp.width = (getContext().resources.displayMetrics.widthPixels * 0.92).toInt()
            wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = wlp
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

    }

    /**
     * Called with no argument, it reuses whatever content was last stored.
     */
    fun showWithContent(content: String = this.content) {
        this.content = content
        this.show()
    }
    override fun show() {
        super.show()
        // The text is set after super.show() so every showing refills the field from content.
        vb.etContent.setText(content)
        vb.etContent.setFocusable(true);
        vb.etContent.setFocusableInTouchMode(true);
        vb.etContent.requestFocus();
        // Resetting here means a later plain show() opens with an empty field unless content is
        // set again.
        content=""
    }
    companion object {
        fun showPayPassword(context: Context?,linsnter: ((String)-> Unit)? = null) {

            // The password variation combined with the text class masks the typed characters.
            InputDialog(context, getString(R.string.dialog_pay_password), getString(R.string.dialog_pay_password_hint),settingText={it.inputType= InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT},linsnter=linsnter).show()
        }
        /**
         * Because cancelable is false, the dialog ends only through confirm or the close button,
         * so dismissLinsnter sees every close; the dialog is returned so the caller can dismiss
         * it.
         */
        fun showMallPayPassword(context: Context?,dismissLinsnter: (() -> Unit)? = null,linsnter: ((String)-> Unit)? = null) :InputDialog {
            val inputDialog=InputDialog(context, getString(R.string.dialog_pay_password), getString(R.string.dialog_pay_password_hint),cancelable=false,settingText={it.inputType= InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT},dismissLinsnter=dismissLinsnter,linsnter=linsnter)
            inputDialog.show()
            return inputDialog
        }

        fun showActkey(context: Context?,linsnter: ((String)-> Unit)? = null) {
            InputDialog(context, getString(R.string.dialog_actkey), getString(R.string.dialog_actkey_hint),settingText={it.inputType= InputType.TYPE_CLASS_NUMBER},linsnter=linsnter).show()
        }
    }


}
