/*
 * A centered dialog with a title, an optional message, one text field and up to two buttons.
 * Callers set its fields with title, message, hint, positiveButton and negativeButton before
 * show(). onCreate reads those fields once, so calling a setter after the dialog is first created
 * does not change the views. Only the positive button passes the field's text to its callback. The
 * negative button and the close icon pass an empty string.
 */
package com.ixnevia.boss.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.annotation.StringRes
import com.ixnevia.boss.R
import com.ixnevia.boss.databinding.DialogAlertInputBinding
import com.ixnevia.boss.ui.ext.getString
import com.ixnevia.boss.ui.ext.getValue
import com.ixnevia.boss.ui.ext.gone

/**
 * @功能描述 Alert 带输入框
 */
class AlertInputDialog(context: Context) : Dialog(context, R.style.dimLoadingdialog), View.OnClickListener {

    /**
     * Created in onCreate, so onClick and any other code that touches vb can only run after the
     * dialog has been shown.
     */
    private lateinit var vb: DialogAlertInputBinding
    private var titleStr: CharSequence? = null
    private var messageStr: CharSequence? = null
    private var hint: CharSequence? = null

    private var positiveButtonName: CharSequence? = null
    /**
     * When true (the default), the dialog is dismissed before the positive callback runs; when
     * false it stays open after the click.
     */
    private var positiveDismissAfterClick: Boolean = true
    private var positiveButtonCallback: ((String) -> Unit)? = null

    private var negativeButtonName: CharSequence? = null
    private var negativeDismissAfterClick: Boolean = true
    private var negativeButtonCallback: ((String) -> Unit)? = null

    /**
     * Applied through setCancelable in onCreate, so it must be set before the first show() to take
     * effect.
     */
    var mCancelable: Boolean = true
    /**
     * Called with an empty string after the close icon dismisses the dialog.
     */
    var closeCallback: ((String) -> Unit)? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        vb = DialogAlertInputBinding.inflate(LayoutInflater.from(context))
        setContentView(vb.root)

        // The default tips title is used only when no title was set; title() called with neither
        // argument stores "", which shows an empty title instead of the default.
        vb.tvTitle.text = titleStr ?: getString(R.string.title_dialog_tips)
        messageStr?.let { vb.tvMessage.text = it }

        // A callback with no name still gets a button labelled with the confirm string. A name
        // with no callback shows a button whose click only dismisses, and only when the dismiss
        // flag is set.
        if (positiveButtonCallback != null && positiveButtonName.isNullOrEmpty()) {
            positiveButtonName = getString(R.string.button_confirm)
        }
        // With neither a name nor a callback, the button is hidden and gets no click listener.
        if (positiveButtonName.isNullOrEmpty()) {
            vb.tvPositiveButton.gone()
        } else {
            vb.tvPositiveButton.text = positiveButtonName
            vb.tvPositiveButton.setOnClickListener(this)
        }

        if (negativeButtonCallback != null && negativeButtonName.isNullOrEmpty()) {
            negativeButtonName = getString(R.string.button_cancel)
        }
        if (negativeButtonName.isNullOrEmpty()) {
            vb.tvNegativeButton.gone()
        } else {
            vb.tvNegativeButton.text = negativeButtonName
            vb.tvNegativeButton.setOnClickListener(this)
        }

        hint?.let { vb.etText.hint = it }

        setCancelable(mCancelable)
        val dialogWindow = window
        if (dialogWindow != null) {
            val params: WindowManager.LayoutParams? = dialogWindow.attributes
            if (params != null) {
                val d: DisplayMetrics = context.resources.displayMetrics
                // The width is 75% of the screen width; for example, a 1080 px wide screen gives
                // 810 px.
                params.width = (d.widthPixels * 0.75).toInt()
            }
        }
        vb.ivClose.setOnClickListener {
            dismiss()
            closeCallback?.invoke("")
        }
    }


    /**
     * Picks the branch by view identity; each button is registered only when it is shown.
     */
    override fun onClick(v: View?) {
        when (v) {
            vb.tvPositiveButton -> {
                // The dismiss comes first, but the EditText text can still be read through vb for
                // the callback.
                if (positiveDismissAfterClick) dismiss()
                positiveButtonCallback?.invoke(vb.etText.getValue())
            }
            vb.tvNegativeButton -> {
                if (negativeDismissAfterClick) dismiss()
                negativeButtonCallback?.invoke("")
            }
        }
    }

    /**
     * A non-zero resource id wins over the text argument, so title(someRes, "y") shows the
     * resource string.
     */
    fun title(@StringRes titleRes: Int = 0, title: CharSequence = "") {
        titleStr = if (titleRes != 0) {
            getString(titleRes)
        } else {
            title
        }
    }

    fun message(@StringRes messageRes: Int = 0, message: CharSequence = "") {
        messageStr = if (messageRes != 0) {
            getString(messageRes)
        } else {
            message
        }
    }

    /**
     * A positional shortcut, so text can be passed without naming the argument.
     */
    fun message(text: CharSequence) = message(message = text)

    fun hint(hint: CharSequence = "") {
        this.hint = hint
    }

    /**
     * dismissAfterClick defaults to the current flag, so a repeat call keeps the earlier setting,
     * but an omitted callback replaces the stored one with null.
     */
    fun positiveButton(@StringRes nameRes: Int = 0, name: CharSequence = "", dismissAfterClick: Boolean = this.positiveDismissAfterClick, callback: ((String) -> Unit)? = null) {
        positiveButtonName = if (nameRes != 0) {
            getString(nameRes)
        } else {
            name
        }
        positiveDismissAfterClick = dismissAfterClick
        positiveButtonCallback = callback
    }

    fun negativeButton(@StringRes nameRes: Int = 0, name: CharSequence = "", dismissAfterClick: Boolean = this.negativeDismissAfterClick, callback: ((String) -> Unit)? = null) {
        negativeButtonName = if (nameRes != 0) {
            getString(nameRes)
        } else {
            name
        }
        negativeDismissAfterClick = dismissAfterClick
        negativeButtonCallback = callback
    }
}
