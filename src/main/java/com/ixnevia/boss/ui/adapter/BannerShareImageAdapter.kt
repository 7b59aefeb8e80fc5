/*
 * Turns each image URL in a banner into a share poster: the image is fetched and decoded off the
 * main thread, a QR code for the share URL is drawn onto a copy of it, and the result is shown
 * with rounded corners. Each bind starts a coroutine in the hosting activity's lifecycle scope,
 * and bindJobs maps every ImageView to its running job so that rebinding a recycled view cancels
 * the older load. If the view's context is not a BaseActivity, no coroutine starts and nothing is
 * loaded.
 */
package com.ixnevia.boss.ui.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScan
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.ext.dp
import com.ixnevia.boss.ui.utils.Logger
import com.youth.banner.adapter.BannerAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BannerShareImageAdapter(
  private val appShareUrl: String,
  mDatas: MutableList<String>
) : BannerAdapter<String, ImageHolder>(mDatas ) {

  private val bindJobs = HashMap<ImageView, Job>()

  companion object {
    /** Draws the image at [data] with a QR code for [content] near its bottom; null on failure. */
    @JvmStatic
    fun generateQrcodeBitmap(context: Context, data: String, content: String): Bitmap? {
      try {
        // Glide's submit().get() blocks until the file is ready, so this must run off the main
        // thread. A failure in the download, the decode or the QR build lands in the catch below
        // and yields null.
        val bitmap = BitmapFactory.decodeFile(Glide.with(context).asFile().load(data).submit().get().path)
        val width = bitmap.width
        val height = bitmap.height
        val resultBitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)
        canvas.drawBitmap(bitmap, 0F, 0F, null)
        val option = HmsBuildBitmapOption.Creator().setBitmapMargin(0).create()
        // The QR code is built as a 570 by 570 pixel bitmap with no margin.
        val qrcodeBitmap = ScanUtil.buildBitmap(content, HmsScan.QRCODE_SCAN_TYPE, 570, 570, option)

        // The QR code sits at a fixed x of 510, and its top is measured up from the bottom. For a
        // 2000 pixel tall image, the top is 2000 - 670 - 570 = 760.
        canvas.drawBitmap(qrcodeBitmap, 510f, (height - 670-570).toFloat(), null)

        return resultBitmap
      } catch (e: Exception) {
        Logger.e(e)
      }
      return null
    }
  }

  fun updateData(data: MutableList<String>) {
    mDatas.clear()
    mDatas.addAll(data)
    notifyDataSetChanged()
  }

  override fun onBindView(holder: ImageHolder, data: String, position: Int, size: Int) {
    val mContext = holder.imageView.context
    // Cancelling the previous job for this view stops an older, slower poster from landing on a
    // view that has since been rebound to another item.
    bindJobs.remove(holder.imageView)?.cancel()
    val job = (mContext as? BaseActivity<*>)?.lifecycleScope?.launch {
      val bitmap = withContext(Dispatchers.IO) {
        generateQrcodeBitmap(holder.imageView.context,data,appShareUrl)

      }

      // This runs back on the scope's main dispatcher after withContext returns. The bitmap here
      // may be null when generation failed.
      Glide.with(holder.imageView.context)
        .load(bitmap)
        .apply(RequestOptions().transform(RoundedCorners(10.dp)))
        .into(holder.imageView)
    }
    // The job is null when the context is not a BaseActivity, so nothing is stored for that view.
    if (job != null) bindJobs[holder.imageView] = job

  }

  override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
    val imageView = ImageView(parent.context).apply {
      layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    return ImageHolder(imageView)
  }
}
