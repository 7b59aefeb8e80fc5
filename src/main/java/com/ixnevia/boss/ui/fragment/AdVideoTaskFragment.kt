/*
 * Shows ad items from AdSdk in a vertically paged list and drives VideoPayTimeTimer by each item's
 * unKey as pages are released and selected. Loading starts once the list has been laid out and
 * retries every ten seconds until a batch comes back non-empty. The AdSdk.adVideoCompleted
 * callback records the finished position, moves to the next page while the fragment is visible,
 * runs checkAdNum and, when its argument is true, calls loginApi.taskVrd. checkAdNum empties the
 * list after 100 or more items and fetches more when few remain ahead.
 */
package com.ixnevia.boss.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import com.dingmouren.layoutmanagergroup.viewpager.OnViewPagerListener
import com.dingmouren.layoutmanagergroup.viewpager.ViewPagerLayoutManager
import com.kingja.loadsir.core.LoadService
import com.ixnevia.boss.ad.AdSdk
import com.ixnevia.boss.ad.VideoPayTimeTimer
import com.ixnevia.boss.api.loginApi
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.databinding.FragmentAdVideoTaskBinding
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseFragment
import com.ixnevia.boss.ui.helper.loadsir.LoadSirHelper
import com.ixnevia.boss.ui.utils.Logger
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class AdVideoTaskFragment : BaseFragment<FragmentAdVideoTaskBinding>() {
    /**
     * Null until a completion is reported; scrollNext does nothing while it is null, and
     * checkAdNum sets it back to null after clearing the list.
     */
    private var currentCompletedPosition: Int? = null// 播放完毕位置
    private var currentPosition = 0// 当前展示的广告位置
    private lateinit var mLoadService: LoadService<*>
    private val mAdTestAdapter = AdTestAdapter()

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        mLoadService = LoadSirHelper.register(vb.rvList)
        vb.rvList.apply {
            val viewPagerLayoutManager = ViewPagerLayoutManager(this@AdVideoTaskFragment.context, OrientationHelper.VERTICAL)
            viewPagerLayoutManager.setOnViewPagerListener(object : OnViewPagerListener {
                override fun onInitComplete() {}
                override fun onPageRelease(isNext: Boolean, position: Int) {
                    Logger.e("onPageRelease==>$position")
                    VideoPayTimeTimer.stopTimer(mAdTestAdapter.getItem(position).unKey)
                }

                override fun onPageSelected(position: Int, isBottom: Boolean) {
                    Logger.e("onPageSelected==>${position}")
                    currentPosition = position
                    VideoPayTimeTimer.startTimer(mAdTestAdapter.getItem(position).unKey)
                }
            })
            layoutManager = viewPagerLayoutManager
            adapter = mAdTestAdapter
        }
        // One shared callback slot on AdSdk; it keeps a reference to this fragment until onDestroy
        // sets it to null.
        AdSdk.adVideoCompleted = {
            Logger.e("currentPosition==>${currentPosition}")
            currentCompletedPosition = currentPosition
            if (!isHidden) {
                scrollNext()
            }
            launchUI({
                checkAdNum()
            }, ApiObserver(context))
            if (it) {
                launchUI({
                    loginApi.taskVrd(System.currentTimeMillis())
                })
            }
        }
        // Posted so the list has been measured, because loadAdToAdapter sizes the ads from its
        // measured width and height.
        vb.rvList.post {
            loadAd(mLoadService)
        }
        VideoPayTimeTimer.startTimer()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isHidden) {
            scrollNext()
        }
    }

    private fun loadAd(loadService: LoadService<*>? = null) {
        launchUI({
            AdSdk.sdkInit(requireContext())
            var isEmpty = true
            // Stops at the first non-empty batch; each empty batch waits 10 seconds before the
            // next try.
            while (isEmpty) {
                val success = loadAdToAdapter()
                if (!success) {
                    delay(10000)
                } else {
                    isEmpty = false
                }
            }
        }, ApiObserver(loadService = loadService))
    }

    private suspend fun loadAdToAdapter(): Boolean {
        Logger.e("广告拉取开始")
        val datas = AdSdk.loadExpressDrawNativeAd(
            requireContext(),
            vb.rvList.measuredWidth,
            vb.rvList.measuredHeight
        )
        Logger.e("广告拉取条数==》${datas.size}")
        if (datas.isNotEmpty()) {
            // Item count before appending. With 5 items and index 4 completed, 4 equals
            // lastPosition - 1, so the list scrolls to currentPosition + 1, the first new item.
            val lastPosition = mAdTestAdapter.itemCount
            mAdTestAdapter.addAll(datas)
            VideoPayTimeTimer.startFirst(datas[0].unKey)
            currentCompletedPosition?.let {
                if (it == lastPosition - 1) {
                    vb.rvList.scrollToPosition(currentPosition + 1)
                }
            }
        }
        return datas.isNotEmpty()
    }

    // 下一个
    private fun scrollNext() {
        currentCompletedPosition?.let {
            // Moves only if another item exists; at the last item it waits for loadAdToAdapter to
            // scroll onto the next batch.
            if (currentPosition + 1 < mAdTestAdapter.datas.size) {
                currentPosition++
                vb.rvList.scrollToPosition(currentPosition)
                VideoPayTimeTimer.startTimer(mAdTestAdapter.getItem(currentPosition).unKey)
            }
        }
    }

    // 回收
    suspend fun checkAdNum() {
        // With 100 items and index 99 completed, every item is destroyed and both positions reset.
        // The coroutine then resumes only after a runnable posted to the list has run.
        if (mAdTestAdapter.itemCount >= 100) {
            currentCompletedPosition?.let {
                if (it == mAdTestAdapter.itemCount - 1) {
                    mAdTestAdapter.datas.forEach { bean ->
                        AdSdk.adDestroy(bean)
                    }
                    mAdTestAdapter.datas.clear()
                    currentPosition = 0
                    currentCompletedPosition = null
                    mAdTestAdapter.notifyDataSetChanged()
                    suspendCancellableCoroutine<Unit> { continuation ->
                        vb.rvList.post {
                            continuation.resume(Unit)
                        }
                    }
                }
            }
        }
        // With 10 items at position 7, three remain and a load starts; after a clear, 0 - 0 also
        // starts a fresh load.
        if (mAdTestAdapter.itemCount - currentPosition <= 3) {
            loadAd()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AdSdk.adVideoCompleted = null
        // Destroys each item still held by the adapter; the adapter list itself is not cleared
        // here.
        mAdTestAdapter.datas.forEach { bean ->
            AdSdk.adDestroy(bean)
        }
        VideoPayTimeTimer.destroyTimer()
    }
}
