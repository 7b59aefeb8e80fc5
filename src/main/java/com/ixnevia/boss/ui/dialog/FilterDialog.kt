/*
 * A bottom dialog that lists filter options in a three-column grid under a title. Tapping any
 * option dismisses the dialog and passes the adapter's check value to the callback. Everything is
 * built in init, so the dialog is ready as soon as it is constructed.
 */
package com.ixnevia.boss.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixnevia.boss.R
import com.ixnevia.boss.bean.CommomCheckBean
import com.ixnevia.boss.databinding.DialogAlertFilterBinding
import com.ixnevia.boss.ui.utils.FullyGridLayoutManager
import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * @功能描述 筛选dialog
 */
class FilterDialog(
    mContext: Context,
    title: String = "",
    items: MutableList<CommomCheckBean> = mutableListOf(),
    callback: ((CommomCheckBean) -> Unit)? = null
) : Dialog(mContext, R.style.bottomDimLoadingdialog) {

    private lateinit var vb: DialogAlertFilterBinding
    private val mFilterAdapter = FilterAdapter()


    init {
        vb = DialogAlertFilterBinding.inflate(LayoutInflater.from(context))
        setContentView(vb.root)
        vb.tvTitle.text = title
        vb.buttonCancel.setOnClickListener { dismiss() }
        // Both click arguments are ignored; the chosen bean is read from mFilterAdapter.check
        // after the dismiss.
        mFilterAdapter.setOnClickAdapterListenter { _, _ ->
            dismiss()
            callback?.invoke(mFilterAdapter.check)
        }
        mFilterAdapter.setDatas(items)
        vb.rvFilter.adapter = mFilterAdapter
        vb.rvFilter.layoutManager =
            FullyGridLayoutManager(context, 3)
        (vb.rvFilter.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        val dialogWindow = window
        dialogWindow?.also {
            val attributes = it.attributes
            // Full width and content height, with the gravity below anchoring the window to the
            // bottom of the screen.
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = attributes
            it.setGravity(Gravity.BOTTOM)
        }
    }
}
