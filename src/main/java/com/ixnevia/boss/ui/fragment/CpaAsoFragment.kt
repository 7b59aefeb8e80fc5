/*
 * Shows a refreshable list of app tasks once a device identity has been gathered, and lets the
 * user claim one. initDevice gets a phone-state permission on API 23 to 28, or otherwise
 * initializes IBXSdk. It then takes the IMEI below Android Q or App.OAID from Q on, fetches a
 * client id and builds mTaskAppListParam from collected device info. Both the list loader and the
 * claim flow change that shared parameter object, so baseInit blocks reloading until the object
 * exists. Clicking an item claims the task, first giving up a held one if the user agrees, then
 * opens the detail page; returning to the fragment reloads the list.
 */
package com.ixnevia.boss.ui.fragment

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.recyclerview.widget.DividerItemDecoration
import com.aiyingli.ibxmodule.IBXSdk
import com.alibaba.fastjson.JSONObject
import com.ayl.deviceinfo.util.AllInfo
import com.ayl.deviceinfo.util.IMEIUtil
import com.ixnevia.boss.App
import com.ixnevia.boss.R
import com.ixnevia.boss.api.PageBean
import com.ixnevia.boss.api.TASK_API_SERVICE
import com.ixnevia.boss.api.core.FirmException
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.api.taskApi
import com.ixnevia.boss.bean.AppTask
import com.ixnevia.boss.bean.TaskAppListParam
import com.ixnevia.boss.bean.TaskContent
import com.ixnevia.boss.databinding.ActivityBaseRefreshBinding
import com.ixnevia.boss.ui.AppCore
import com.ixnevia.boss.ui.activity.task.IbxTaskDetailActivity
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseFragment
import com.ixnevia.boss.ui.dialog.showAlertDialog
import com.ixnevia.boss.ui.ext.permissionRequest
import com.ixnevia.boss.ui.ext.toColor
import com.ixnevia.boss.ui.ext.toastMessageLong
import com.ixnevia.boss.ui.helper.RefreshHelper
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class CpaAsoFragment : BaseFragment<ActivityBaseRefreshBinding>() {

    private val mTaskAdapter = TaskAdapter()
    private lateinit var mRefreshHelper: RefreshHelper<AppTask>
    /**
     * Built once by initDevice and reused for every request. Claim and reload calls overwrite its
     * fields in place, so values set by one call carry into the next.
     */
    private var mTaskAppListParam: TaskAppListParam? = null
    /**
     * Becomes true only after initDevice succeeds. Until then onReload repeats device setup
     * instead of loading a page.
     */
    private var baseInit = false

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        vb.titleView.isGone = true
        vb.recyclerView.setBackgroundColor(toColor(R.color.white))
        // Pull-to-refresh and paging both go through onReload, which reads the page number from
        // this helper.
        mRefreshHelper = RefreshHelper(vb.refreshLayout, vb.recyclerView, mTaskAdapter) {
            onReload()
        }
        vb.recyclerView.addItemDecoration(
            DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL)
        )
        mTaskAdapter.setOnClickAdapterListenter(this::onClick)
    }

    /**
     * Set on the first item click and never reset here, so from then on every onResume reloads the
     * list.
     */
    private var isClickItem = false

    fun onClick(view: View, position: Int) {
        isClickItem = true
        val mainTask = mTaskAdapter.getItem(position)
        // Only for taskType 0 with running 0: if the package already has a launch intent, the app
        // counts as installed and the claim stops with a toast.
        if (mainTask.taskType == 0 && mainTask.running == 0) {
            if (
                requireContext().packageManager.getLaunchIntentForPackage(mainTask.appPackageName) != null
            ) {
                toastMessageLong("已安装[${mainTask.appName}]请先卸载")
                return
            }
        }
        launchUI(
            {
                mTaskAppListParam?.taskType = mainTask.taskType
                mTaskAppListParam?.orderId = mainTask.orderId
                mTaskAppListParam?.running = mainTask.running
                //先领取任务
                val robTask = taskApi.robTask(mTaskAppListParam).toData()
                // A null result or a nonzero otherTask means another task is held. The coroutine
                // then waits on a dialog that cannot be cancelled until the user picks a button.
                if (robTask == null || robTask.otherTask != 0) {
                    //问是否放弃当前任务 开始新的任务
                    val giveUpCurrent = suspendCancellableCoroutine<Boolean> { continuation ->
                        showAlertDialog {
                            mCancelable = false
                            message(text = "是否放弃当前任务\n并领取该任务")
                            negativeButton {
                                continuation.resume(false)
                            }
                            positiveButton {
                                continuation.resume(true)
                            }
                        }
                    }
                    if (!giveUpCurrent) {
                        return@launchUI
                    }
                    //先放弃当前任务
                    mTaskAppListParam?.taskId = robTask?.taskId
                    mTaskAppListParam?.taskType = robTask?.taskType
                    taskApi.giveUpTask(mTaskAppListParam).toData<Any>()
                    mTaskAppListParam?.orderId = mainTask.orderId
                    mTaskAppListParam?.taskType = mainTask.taskType
                    mTaskAppListParam?.running = 0
                    val claimedTask = taskApi.robTask(mTaskAppListParam).toData()
                    goDetail(claimedTask?.url)
                } else {
                    goDetail(robTask.url)
                }
                // Runs after the detail screen is started in either branch; the early return when
                // the user declines skips it.
                mRefreshHelper.onRefresh()
            },
            ApiObserver(context)
        )
    }

    private fun goDetail(url: String?) {
        val intent = Intent(requireContext(), IbxTaskDetailActivity::class.java)
            .putExtra("url", url)
        startActivity(intent)
    }

    override fun initData(rootView: View, savedInstanceState: Bundle?) {
        initDevice()
    }

    /**
     * 先初始化设备标识
     */
    private fun initDevice() {
        launchUI(
            {
                // On API 23 to 28 the IMEI needs a runtime permission. A denial resumes with
                // FirmException, which ends the whole block and reaches the refresh helper's
                // observer. Below 23 and from Q on, IBXSdk is initialized instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    suspendCancellableCoroutine<Boolean> { continuation ->
                        permissionRequest {
                            permission(Manifest.permission.READ_PHONE_STATE)
                            onDenied {
                                continuation.resumeWithException(FirmException("未授予读取IMEI权限无法做任务"))
                            }
                            onGranted {
                                continuation.resume(true)
                            }
                        }
                    }
                } else {
                    IBXSdk.getInstance().initApplication(AppCore.app)
                    IBXSdk.getInstance().setOAIDInfo("com.ixnevia.boss.cert.pem", "msaoaidsec", 20220815)
                }
                // Below Q the identity is the IMEI, otherwise App.OAID. A null from either stops
                // setup with FirmException, so baseInit stays false and the next reload tries
                // again.
                val deviceId =
                    (if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) IMEIUtil.getIMEI(AppCore.app) else App.OAID)
                        ?: throw FirmException("应用标识获取失败！")
                val taskContent = taskApi.taskContent(deviceId).toData<TaskContent>()
                val clientId = taskContent?.content
                val jsonObject = JSONObject()
                // Each info entry's map is merged into one JSON object; with putAll, a later entry
                // replaces an earlier value under the same key.
                AllInfo.InfoBuilder(context).addClientId(clientId).getAllInfo().forEach {
                    jsonObject.putAll(it.map)
                }
                mTaskAppListParam = TaskAppListParam(jsonObject, deviceId)
                baseInit = true
                // Loads the first page right after setup, so the list fills without a separate
                // refresh.
                appList()
            },
            mRefreshHelper.handApiObserver()
        )
    }

    private suspend fun appList(): List<AppTask>? {
        // Yields null when the response has no page; otherwise it returns only the records of the
        // page chosen by currentPage.
        return TASK_API_SERVICE.appList(mTaskAppListParam).toData<PageBean<AppTask>>()?.records
    }

    override fun onResume() {
        super.onResume()
        if (isClickItem) {
            onReload()
        }
    }

    fun onReload() {
        if (baseInit) {
            launchUI(
                {
                    // Copies the helper's current page into the shared param before fetching, so a
                    // refresh or a load-more request asks for that page.
                    mTaskAppListParam?.currentPage = mRefreshHelper.page
                    appList()
                },
                mRefreshHelper.handApiObserver()
            )
        } else {
            // Until device setup has finished, any reload runs initDevice again, and initDevice
            // loads the first page itself.
            initDevice()
        }
    }
}
