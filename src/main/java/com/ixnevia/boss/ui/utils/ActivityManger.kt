/*
 * Keeps a list of the activities that have been created and not yet destroyed, so
 * finishAllActivity can close them in one call. The lifecycle callbacks add an activity on create
 * and remove it on destroy. registerActivityLifecycleCallbacks must run before the first activity
 * starts, or earlier activities are never tracked.
 */
package com.ixnevia.boss.ui.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 记录已创建、未销毁的 Activity
 */
object ActivityManger {
    private val activities = mutableListOf<Activity>()

    fun registerActivityLifecycleCallbacks(app: Application) {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /**
     * 结束除 except 类之外的所有 Activity
     */
    fun finishAllActivity(except: Class<*>) {
        // The class comparison is exact, so a subclass of except is finished too; filter walks a
        // copy of the list.
        activities.filter { it.javaClass != except }.forEach { it.finish() }
    }
}
