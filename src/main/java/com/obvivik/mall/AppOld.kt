/*
 * A MultiDex Application that sets up the same services as App without Tinker, and also the
 * utility library and centered toasts. onCreate stores the instance and initializes the utility
 * library and toasts before screen adaptation and the network detector. It starts the Ntalker SDK
 * only in the main process. onTerminate releases the detector. The component graph is built lazily
 * from an AppModule that holds this application.
 */
package com.obvivik.mall

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.support.multidex.MultiDexApplication
import android.view.Gravity
import cn.xiaoneng.uiapi.Ntalker
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ToastUtils
import com.obvivik.mall.di.component.AppComponent
import com.obvivik.mall.di.module.AppModule
import com.xiaoyezi.networkdetector.NetworkDetector
import com.yatoooon.screenadaptation.ScreenAdapterTools

class AppOld : MultiDexApplication() {
    override fun onCreate() {
        super.onCreate()
        setInstance(this)
        Utils.init(this)
        // Centers every toast with zero x and y offsets.
        ToastUtils.setGravity(Gravity.CENTER, 0, 0)
        ScreenAdapterTools.init(this)
        NetworkDetector.getInstance()
                .init(this)
        val context = applicationContext
        // Only the process whose name equals the package name, the main one, initializes the SDK.
        if (context.packageName == currentProcessName) {
            Ntalker.getBaseInstance().enableDebug(false) //设置调试日志是否开启，false为关闭，true为开启
            Ntalker.getBaseInstance().initSDK(this, NtalkerConfig.SITE_ID, NtalkerConfig.SDK_KEY)
        }
    }

    override fun onTerminate() {//终止
        super.onTerminate()
        NetworkDetector.getInstance()
                .deInit(this)
    }

    companion object {

        private var instance: Application? = null
        private fun setInstance(instance: Application?) {
            AppOld.instance = instance
        }
    }

    fun getAppComponent(): AppComponent? {
        return component
    }

    //获取当前进程名
    private val currentProcessName: String
        get() {
            val pid = android.os.Process.myPid()
            var processName = ""
            val manager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Every running process is checked, the last one with a matching pid wins, and no
            // match leaves an empty name.
            for (process in manager.runningAppProcesses) {
                if (process.pid == pid) {
                    processName = process.processName
                }
            }

            return processName
        }

    val component: AppComponent by lazy {
        AppComponent.builder()
                .setModule(AppModule(this))
                .build()
    }
}
