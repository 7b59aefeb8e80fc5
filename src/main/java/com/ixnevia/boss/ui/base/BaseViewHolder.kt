/*
 * Holds a typed view binding per list row, using its root as the item view.
 */
package com.ixnevia.boss.ui.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BaseViewHolder<VB : ViewBinding>(var vb: VB) : RecyclerView.ViewHolder(vb.root)
