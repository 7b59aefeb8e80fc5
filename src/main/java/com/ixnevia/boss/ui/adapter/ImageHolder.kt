/*
 * ViewHolder whose whole item view is a single ImageView, exposed as imageView.
 */
package com.ixnevia.boss.ui.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class ImageHolder(
    val imageView: ImageView,
) : RecyclerView.ViewHolder(imageView)
