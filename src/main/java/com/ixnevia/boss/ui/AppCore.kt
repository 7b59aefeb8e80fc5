/*
 * Holds the Application and performs process-wide setup. The object's init block runs once, the
 * first time AppCore is accessed. It installs default SmartRefreshLayout header and footer
 * creators. init(application) then stores the Application, registers activity lifecycle tracking
 * and attaches the process lifecycle observer.
 */
package com.ixnevia.boss.ui

import android.app.Application

import androidx.lifecycle.ProcessLifecycleOwner

import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ixnevia.boss.R
import com.ixnevia.boss.ui.helper.ProcessLifecycleObserver
import com.ixnevia.boss.ui.utils.ActivityManger

object AppCore {

    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.white, R.color.text_color) //全局设置主题颜色
            ClassicsHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.white, R.color.text_color) //全局设置主题颜色
            ClassicsFooter(context).setDrawableSize(20F)
        }
    }

    /**
     * Reading app before init has been called throws UninitializedPropertyAccessException.
     */
    lateinit var app: Application

    @JvmStatic
    fun init(application: Application) {
        app = application

        ActivityManger.registerActivityLifecycleCallbacks(app)

        ProcessLifecycleOwner.get().lifecycle.addObserver(ProcessLifecycleObserver)
    }
}
