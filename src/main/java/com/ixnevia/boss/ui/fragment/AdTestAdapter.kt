/*
 * Holds AdBean items and shows each item's view, supplied by the bean, inside a full-size
 * FrameLayout. Items are added only through addAll, which reports the inserted range so that
 * existing pages keep their positions.
 */
package com.ixnevia.boss.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixnevia.boss.ad.AdBean

/**
 * 视频赚的整页广告列表：每页放一条广告 SDK 给出的视图
 */
class AdTestAdapter : RecyclerView.Adapter<AdTestAdapter.AdHolder>() {
    /**
     * This is the backing list, and direct changes to it are not reported to RecyclerView, unlike
     * changes made through addAll.
     */
    val datas: MutableList<AdBean> = mutableListOf()

    class AdHolder(val container: FrameLayout) : RecyclerView.ViewHolder(container)

    fun getItem(position: Int): AdBean = datas[position]

    fun addAll(list: List<AdBean>) {
        // The start is read before adding: with 3 items and 2 new ones, positions 3 and 4 are
        // reported.
        val start = datas.size
        datas.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount(): Int = datas.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdHolder {
        val container = FrameLayout(parent.context)
        // MATCH_PARENT in both directions makes each container fill the list's viewport.
        container.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return AdHolder(container)
    }

    override fun onBindViewHolder(holder: AdHolder, position: Int) {
        val adView: View = datas[position].view
        // 广告视图只能有一个父布局：先从上一个容器里移出
        (adView.parent as? ViewGroup)?.removeView(adView)
        // Clears any ad this recycled container showed before.
        holder.container.removeAllViews()
        holder.container.addView(adView)
    }
}
