package com.ixnevia.boss.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.ixnevia.boss.R
import com.ixnevia.boss.databinding.DialogPayAwaitBinding

/**
 * Shown while the user pays outside the app; either button closes it, and the caller's dismiss
 * listener then asks the server whether the order is paid.
 */
class PayAwaitDialog(context: Context) : Dialog(context, R.style.dimLoadingdialog) {

    private lateinit var vb: DialogPayAwaitBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        vb = DialogPayAwaitBinding.inflate(LayoutInflater.from(context))
        setContentView(vb.root)
        setCancelable(false)
        vb.tvNegativeButton.setOnClickListener { dismiss() }
        vb.tvPositiveButton.setOnClickListener { dismiss() }
        window?.attributes?.apply {
            width = (context.resources.displayMetrics.widthPixels * 0.75).toInt()
        }
    }
}
