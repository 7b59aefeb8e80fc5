/*
 * Configurable tip dialog. Callers set the title, message and buttons through the setter methods
 * before showing it, and onCreate reads those fields once to fill the bound layout. Because
 * onCreate applies the values, setters called after the dialog was first created do not change the
 * views. A button with no name is hidden. A button that has a callback but no name gets a default
 * confirm or cancel label. Clicks go through onClick, which dismisses the dialog unless that
 * button turned dismissing off, and then runs the button's callback.
 */
package com.ixnevia.boss.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.ixnevia.boss.ui.R
import com.ixnevia.boss.ui.databinding.DialogAlertBinding
import com.ixnevia.boss.ui.ext.getString
import com.ixnevia.boss.ui.ext.gone

class AlertDialog(context: Context) : Dialog(context, R.style.dimLoadingdialog),
    View.OnClickListener {

    lateinit var viewBinding: DialogAlertBinding

    /**
     * Says whether each button dismisses the dialog before its callback runs. The default is true.
     * The button setters default to the current value, so a later call that omits
     * dismissAfterClick keeps the earlier choice.
     */
    private var positiveDismissAfterClick: Boolean = true
    private var negativeDismissAfterClick: Boolean = true

    private var titleStr: CharSequence? = null
    private var messageStr: CharSequence? = null
    private var positiveButtonName: CharSequence? = null
    private var negativeButtonName: CharSequence? = null

    /**
     * onCreate passes this to setCancelable. showClose sets whether the close icon is visible.
     */
    var mCancelable = true
    var showClose = true

    private var positiveButtonCallback: (() -> Unit)? = null
    private var negativeButtonCallback: (() -> Unit)? = null

    /**
     * Runs after dismiss only when the close icon is tapped. The back key and outside touches do
     * not run it.
     */
    var closeCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        viewBinding = DialogAlertBinding.inflate(LayoutInflater.from(context))
        setContentView(viewBinding.root)

        // The default tips title is used only when title was never set. Calling title() with
        // neither argument stores "", which shows as an empty title.
        viewBinding.tvTitle.text = titleStr ?: getString(R.string.title_dialog_tips)
        messageStr?.let {
            viewBinding.tvMessage.text = it
        }

        // Example: positiveButton(callback = f) leaves the name "", so the name becomes the
        // confirm string and the button shows. With no callback and no name, the button is hidden.
        if (positiveButtonCallback != null && positiveButtonName.isNullOrEmpty()) {
            positiveButtonName = getString(R.string.button_confirm)
        }
        if (positiveButtonName.isNullOrEmpty()) {
            viewBinding.tvPositiveButton.gone()
        } else {
            with(viewBinding.tvPositiveButton) {
                text = positiveButtonName
                setOnClickListener(this@AlertDialog)
            }
        }

        if (negativeButtonCallback != null && negativeButtonName.isNullOrEmpty()) {
            negativeButtonName = getString(R.string.button_cancel)
        }
        if (negativeButtonName.isNullOrEmpty()) {
            viewBinding.tvNegativeButton.gone()
        } else {
            with(viewBinding.tvNegativeButton) {
                text = negativeButtonName
                setOnClickListener(this@AlertDialog)
            }
        }

        setCancelable(mCancelable)
        window?.attributes?.apply {
            // Sets the width to 75% of the screen width. For example, a 1080 px screen gives
            // int(810.0) = 810 px.
            width = (context.resources.displayMetrics.widthPixels * 0.75).toInt()
        }
        // Lets a long message scroll inside its text view.
        viewBinding.tvMessage.movementMethod = ScrollingMovementMethod.getInstance()

        viewBinding.ivClose.isVisible = showClose
        viewBinding.ivClose.setOnClickListener {
            dismiss()
            closeCallback?.invoke()
        }

    }

    override fun onClick(v: View?) {
        // Matches the clicked view by identity against the two bound buttons. Only those two
        // buttons register this listener.
        when (v) {
            viewBinding.tvPositiveButton -> {
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closed. With dismissing off, the dialog stays open.
                if (positiveDismissAfterClick) dismiss()
                positiveButtonCallback?.invoke()
            }
            viewBinding.tvNegativeButton -> {
                if (negativeDismissAfterClick) dismiss()
                negativeButtonCallback?.invoke()
            }
        }
    }

    /**
     * A non-zero resource id takes priority. Otherwise the plain text is used, even when it is
     * empty.
     */
    fun title(titleRes: Int = 0, title: CharSequence = "") {
        titleStr = if (titleRes != 0) {
            getString(titleRes)
        } else {
            title
        }
    }

    fun message(messageRes: Int = 0, message: CharSequence = "") {
        messageStr = if (messageRes != 0) {
            getString(messageRes)
        } else {
            message
        }
    }

    /**
     * Shortcut that sets the message from plain text.
     */
    fun message(text: CharSequence) = message(message = text)

    fun positiveButton(
        nameRes: Int = 0,
        name: CharSequence = "",
        dismissAfterClick: Boolean = positiveDismissAfterClick,
        callback: (() -> Unit)? = null
    ) {
        // Like title, a non-zero nameRes wins over name. An empty result hides the button unless a
        // callback triggers the default label.
        positiveButtonName = if (nameRes != 0) {
            getString(nameRes)
        } else {
            name
        }
        positiveDismissAfterClick = dismissAfterClick
        positiveButtonCallback = callback
    }

    /**
     * Shortcut that keeps the current dismiss setting and names the button from text.
     */
    fun positiveButton(text: CharSequence, callback: (() -> Unit)? = null) = positiveButton(name = text, callback = callback)

    fun negativeButton(
        nameRes: Int = 0,
        name: CharSequence = "",
        dismissAfterClick: Boolean = negativeDismissAfterClick,
        callback: (() -> Unit)? = null
    ) {
        negativeButtonName = if (nameRes != 0) {
            getString(nameRes)
        } else {
            name
        }
        negativeDismissAfterClick = dismissAfterClick
        negativeButtonCallback = callback
    }

    /**
     * Same shortcut for the negative button, with the same resolution rules as the positive one.
     */
    fun negativeButton(text: CharSequence, callback: (() -> Unit)? = null) = negativeButton(name = text, callback = callback)

}
