/*
 * Checks the server for a newer app version and prompts the user to update. initUpdate binds one
 * activity, observes its lifecycle so onDestroy can release it, passes this object to
 * localRegisterReceiver for ACTION_REQUEST (delivered to invoke), and runs a first check.
 * checkUpdate throttles requests with isCheckUpdate and lastCheckUpdateTime and compares versions
 * segment by segment with isUpdate. It then either hands an .apk URL to EasyUpdate or shows a
 * dialog whose button opens the URL.
 */
package com.ixnevia.boss.ui.helper

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.loginApi
import com.ixnevia.boss.common.ACTION_REQUEST
import com.ixnevia.boss.ui.activity.commom.openSystemUrl
import com.ixnevia.boss.ui.dialog.showAlertDialog
import com.ixnevia.boss.ui.utils.Logger
import com.xuexiang.xupdate.easy.EasyUpdate
import com.xuexiang.xupdate.entity.DownloadEntity
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.utils.UpdateUtils

object AppUpdateHelper : DefaultLifecycleObserver, (@ParameterName("intent") Intent) -> Unit {
    /**
     * One hour in milliseconds; a completed check is repeated only after this much time has
     * passed.
     */
    private const val CHECK_UPDATE_INTERVAL = 60 * 60 * 1000
    private var activity: FragmentActivity? = null
    private var isCheckUpdate = false
    private var lastCheckUpdateTime: Long = System.currentTimeMillis()

    fun FragmentActivity.initUpdate() {
        // Only the first activity is bound; later calls return at once until onDestroy clears it.
        if (activity != null) {
            return
        }
        activity = this
        lifecycle.addObserver(this@AppUpdateHelper)
        localRegisterReceiver(ACTION_REQUEST, this@AppUpdateHelper)

        checkUpdate()
    }


    fun checkUpdate(forceCheck: Boolean = false, callback: ((hasUpdate: Boolean) -> Unit)? = null) {

        // A check runs when none has started, when forced, or when the last completed check is
        // older than the interval; otherwise the call does nothing and callback is never invoked.
        // For example, 30 minutes after a check it is skipped, and 61 minutes after, it runs
        // again.
        if (forceCheck
            ||
            (isCheckUpdate && System.currentTimeMillis() - lastCheckUpdateTime > CHECK_UPDATE_INTERVAL)
        ) {
            isCheckUpdate = false
        }
        if (!isCheckUpdate) {
            isCheckUpdate = true
            activity?.launchUI({
                // The current version is the fixed string "1.3.0", sent to the server and compared
                // with its reply.
                val result = loginApi.version("1.3.0")
                if (result.isOk && result.data != null && isUpdate(
                        "1.3.0",
                        result.data!!.version
                    )
                ) {
                    val version = result.data!!
                    // An .apk URL is downloaded and auto-installed through EasyUpdate; any other
                    // URL is passed to openSystemUrl from a dialog.
                    if (version.url.endsWith(".apk")) {
                        val updateEntity = UpdateEntity()
                        updateEntity.setHasUpdate(true)
                        // An isForce of 1 makes the update mandatory; any other value lets the
                        // user dismiss it.
                        updateEntity.setForce(version.isForce == 1)
                        updateEntity.setIsIgnorable(false)
                        updateEntity.setVersionCode(26)
                        updateEntity.setVersionName(version.version)
                        updateEntity.setUpdateContent("有新版本")
                        updateEntity.setDownLoadEntity(
                            DownloadEntity()
                                .setCacheDir(UpdateUtils.getDefaultDiskCacheDirPath())
                                .setDownloadUrl(version.url)
                        )

                        updateEntity.setIsSilent(false)
                        updateEntity.setIsAutoInstall(true)
                        EasyUpdate.checkUpdate(activity!!, updateEntity)
                    } else {
                        activity?.showAlertDialog {
                            message(text = "有新版本，下载新版本")
                            // A forced update gets no close or cancel button and cannot be
                            // cancelled.
                            mCancelable = version.isForce != 1
                            showClose = mCancelable

                            if (mCancelable) {
                                negativeButton {
                                }
                            }
                            positiveButton(text = "去更新") {
                                activity?.openSystemUrl(version.url)
                            }
                        }
                    }
                    callback?.invoke(true)
                } else {
                    callback?.invoke(false)
                }
                // Set only after a successful request, starting the one-hour wait; the error path
                // instead clears isCheckUpdate so the next call retries at once.
                lastCheckUpdateTime = System.currentTimeMillis()
            }, error = {
                Logger.e(it)
                callback?.invoke(false)
                isCheckUpdate = false
            })
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {

        owner.lifecycle.removeObserver(this@AppUpdateHelper)
        // Releases the activity so a later initUpdate can bind a new one.
        activity = null
    }

    /**
     * 按段比较版本号，服务端版本更新时返回 true
     */
    private fun isUpdate(versionName: String, serviceVersion: String): Boolean {
        Logger.e("versionName==<${versionName}<===>${serviceVersion}")
        var result = false
        try {
            val verNames: Array<String> = versionName.split(".").toTypedArray()
            val verServices: Array<String> = serviceVersion.split(".").toTypedArray()

            // Segments at the same position are compared as integers, and the first difference
            // decides. For example, 1.3.0 against 1.4 returns true at the second segment, and
            // 1.3.0 against 1.2.9 returns false.
            for (i in 0 until kotlin.math.min(verNames.size, verServices.size)) {
                val verName: Int = Integer.parseInt(verNames[i])
                val verService: Int = Integer.parseInt(verServices[i])
                if (verName < verService) {
                    result = true
                    break
                } else if (verName > verService) {
                    return false
                }
            }

            if (!result) {
                if (verNames.size < verServices.size) {
                    result = true
                }
            }
        } catch (e: Exception) {
            // parseInt can only throw while result is still false, so a non-numeric segment makes
            // the method return false.
            Logger.e(e)
        }

        return result
    }

    override fun invoke(intent: Intent) {
        // Each ACTION_REQUEST broadcast triggers an unforced, throttled check.
        checkUpdate()
    }
}
