/*
 * Runs a paged list in a RecyclerView. Pull-to-refresh resets to page one and load-more advances
 * the page, and both call onReload so the caller can fetch that page. The ApiObserver from
 * handApiObserver handles each result: it replaces or appends adapter data, shows loading, empty
 * or error placeholders through LoadSir, and steps the page back when a load-more returns nothing
 * or fails. isOnRefresh, set by the latest onRefresh or onLoadMore, decides whether results
 * replace or extend the list.
 */
package com.ixnevia.boss.ui.helper

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseRecyclerAdapter
import com.ixnevia.boss.ui.helper.loadsir.EmptyCallback
import com.ixnevia.boss.ui.helper.loadsir.ErrorCallback
import com.ixnevia.boss.ui.helper.loadsir.LoadSirHelper
import com.ixnevia.boss.ui.helper.loadsir.LoadingCallback

/**
 * @params 是不是多条目
 * @params 显示加载失败，没有数据等占位符的 View
 * @params 点击重新加载
 */
class RefreshHelper<T>(
    val refreshLayout: RefreshLayout? = null,
    val recyclerView: RecyclerView,
    val mBaseRecyclerAdapter: BaseRecyclerAdapter<*, T>,
    val isMultipleItem: Boolean = false,
    var mLoadService: LoadService<*>? = null,
    mLoadSirView: View? = null,
    var onReload: (() -> Unit)? = null

) {
    companion object {
        const val DEFAULT_LIMIT = 10
    }

    private val firstPage = 1

    var page = 1

    private var isOnRefresh = true

    init {
        if (mLoadService == null) {
            // When no LoadService is given, one is registered over the placeholder view, else the
            // refresh layout, else the list. Its reload action restarts from page one.
            mLoadService = LoadSirHelper.register(mLoadSirView ?: refreshLayout ?: recyclerView) {
                onRefresh()
            }
        }
        recyclerView.adapter = mBaseRecyclerAdapter

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        refreshLayout?.setOnRefreshListener {
            onRefresh()
        }
        refreshLayout?.setOnLoadMoreListener {
            onLoadMore()
        }
        mLoadService?.showCallback(LoadingCallback::class.java)
    }

    /*下拉刷新*/
    fun onRefresh() {
        isOnRefresh = true
        page = firstPage
        onReload?.invoke()
    }

    /*上拉加载*/
    fun onLoadMore() {
        isOnRefresh = false
        page += 1
        onReload?.invoke()
    }

    fun getLastBean(): T? {
        return mBaseRecyclerAdapter.datas.run {
            // Returns null during a refresh or when the adapter is empty. Otherwise it returns the
            // last item currently in the adapter.
            if (!isNotEmpty() || isOnRefresh) {
                null
            } else {
                get(size - 1)
            }
        }
    }

    fun handApiObserver(): ApiObserver<List<T>> {
        return object : ApiObserver<List<T>>(recyclerView.context, refreshLayout = refreshLayout, loadService = mLoadService) {
            override fun start() {
                // Loading replaces the content only for an empty list, so items already shown stay
                // visible while a page loads.
                if (mBaseRecyclerAdapter.itemCount == 0) {
                    mLoadService?.showCallback(LoadingCallback::class.java)
                }
            }

            override fun success(t: List<T>?) {
                super.success(t)
                if (isOnRefresh) mBaseRecyclerAdapter.clear()
                if (isMultipleItem) recyclerView.adapter = mBaseRecyclerAdapter
                if (isOnRefresh && (t.isNullOrEmpty())) {
                    mLoadService?.showCallback(EmptyCallback::class.java)
                } else {
                    mLoadService?.showSuccess()
                }
                // Example: load-more moved page 3 to 4 and got no items, so page goes back to 3
                // and the next load-more asks for page 4 again.
                if (t.isNullOrEmpty() && page > firstPage) page -= 1
                if (refreshLayout != null && t.isNullOrEmpty()) {
                    refreshLayout.setNoMoreData(true)
                } else {
                    refreshLayout?.setNoMoreData(false)
                }
                if (!t.isNullOrEmpty()) mBaseRecyclerAdapter.addAll(t)
            }

            override fun doError(e: Throwable?) {
                // A failed load-more steps the page back, so the next load-more asks for it again.
                if (!isOnRefresh && page > firstPage) page -= 1
                // After an error, items already shown stay on screen; the error placeholder only
                // replaces an empty list.
                if (mBaseRecyclerAdapter.itemCount == 0) {
                    mLoadService?.showCallback(ErrorCallback::class.java)
                }
            }
        }

    }

}
