package com.ixnevia.boss.ui.base

import android.view.View
import androidx.viewbinding.ViewBinding
import com.ixnevia.boss.ui.listener.OnCheckBean

/**
 * Single choice: a click checks its row and unchecks the others, before the adapter listener runs.
 * The checked row is read from the beans, so a bean checked before setDatas counts.
 */
abstract class BaseSignCheckAdapter<VB : ViewBinding, T : OnCheckBean> : BaseRecyclerAdapter<VB, T>() {

    val checkPosition: Int
        get() = datas.indexOfFirst { it.check() }

    val check: T
        get() = datas[checkPosition]

    fun checkPosition(position: Int) {
        datas.forEachIndexed { index, bean ->
            if (index != position && bean.check()) {
                bean.changeCheck(false)
                notifyItemChanged(index)
            }
        }
        datas[position].changeCheck(true)
        notifyItemChanged(position)
    }

    override fun subOnClickAdapter(v: View, position: Int) {
        checkPosition(position)
    }
}
