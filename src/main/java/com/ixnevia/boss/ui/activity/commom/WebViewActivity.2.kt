package com.ixnevia.boss.ui.activity.commom

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.ixnevia.boss.ui.dialog.showAlertDialog

/**
 * WebViewActivity的跳转
 * @param url 链接地址
 */
fun Context.openUrl(url: String?) {
    // A null URL is ignored.
    if (url != null) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("url", url)
        startActivity(intent)
    }
}

fun Context.openSystemUrl(url: String?) {
    if (url != null) {
        // Failures such as no app handling the URI are swallowed, so nothing opens and the caller
        // gets no signal.
        runCatching {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}

fun Fragment.openSystemUrl(url: String?, showAlert: Boolean = false) = url?.let {
    if (showAlert) {
        showAlertDialog {
            message(message = "该功能需要跳转第三方网页，是否继续跳转？")
            negativeButton {

            }
            positiveButton {
                requireContext().openSystemUrl(url)
            }
        }
    } else {
        // Does nothing if the fragment is detached and has no context.
        this.context?.openSystemUrl(url)
    }
}
