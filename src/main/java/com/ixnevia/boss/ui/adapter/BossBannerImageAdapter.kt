/*
 * Shows BannerBean images, center-cropped and optionally rounded, and routes a tap by linkType.
 * Type 1 opens MallGoodsActivity with the link parsed as an integer goods id, type 2 opens the
 * link as a URI with ACTION_VIEW, and type 3 opens MainActivity with the link as the "changePage"
 * extra. Any other type does nothing.
 */
package com.ixnevia.boss.ui.adapter

import android.content.Intent
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ixnevia.boss.api.BannerBean
import com.ixnevia.boss.ui.activity.main.MainActivity
import com.ixnevia.boss.ui.activity.mall.MallGoodsActivity
import com.ixnevia.boss.ui.ext.dp
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class BossBannerImageAdapter(rounded: Int = 0) :
  BannerImageAdapter<BannerBean>(null) {
  /**
   * The options are built once per adapter. The rounding radius is given in dp, and a value of 0
   * or below means center crop only.
   */
  private val mRequestOptions: RequestOptions = if (rounded > 0) {
    RequestOptions().transform(CenterCrop(), RoundedCorners(rounded.dp))
  } else {
    RequestOptions().transform(CenterCrop())
  }

  override fun onBindView(holder: BannerImageHolder, data: BannerBean, position: Int, size: Int) {
    Glide.with(holder.itemView).load(data.url).apply(mRequestOptions).into(holder.imageView)
    holder.itemView.setOnClickListener {
      // runCatching swallows any exception thrown by the tap, such as a NumberFormatException from
      // toInt on a non-numeric link, or no activity being found for the URI.
      runCatching {
        if (data.linkType == 1) {
          holder.imageView.context.apply {
            val intent = Intent(this, MallGoodsActivity::class.java)
            intent.putExtra("mGoodsId", data.link.toInt())
            startActivity(intent)
          }
        } else if (data.linkType == 2) {
          holder.imageView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.link)))
        } else if (data.linkType == 3) {
          holder.imageView.context.apply {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("changePage", data.link)
            startActivity(intent)
          }
        }
      }
    }
  }
}
