/*
 * Application entry point that hands startup to Tinker's loader and then sets up shared services.
 * The superclass receives the delegate and loader classes as name strings, so renaming those
 * classes means updating the strings here. onCreate first stores the instance in the companion
 * object. It then starts the network detector, initializes the Ntalker SDK only in the main
 * process, and sets up screen adaptation. onTerminate shuts the detector down.
 */
package com.obvivik.mall

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import cn.xiaoneng.uiapi.Ntalker
import com.obvivik.mall.di.component.AppComponent
import com.obvivik.mall.di.module.AppModule
import com.tencent.tinker.loader.app.TinkerApplication
import com.tencent.tinker.loader.shareutil.ShareConstants
import com.xiaoyezi.networkdetector.NetworkDetector
import com.yatoooon.screenadaptation.ScreenAdapterTools

class App : TinkerApplication(ShareConstants.TINKER_ENABLE_ALL, "com.obvivik.mall.MyApplicationLike",
        "com.tencent.tinker.loader.TinkerLoader", false) {
    /**
     * Built on first access rather than at startup, and the module receives this application.
     */
    val component: AppComponent by lazy {
        AppComponent.builder()
                .setModule(AppModule(this))
                .build()
    }

    override fun onCreate() {
        super.onCreate()
        setInstance(this)
        NetworkDetector.getInstance()
                .init(this)
        val context = applicationContext
        // The main process is named after the package, so the app's other processes skip the SDK
        // setup.
        if (context.packageName == currentProcessName) {
            Ntalker.getBaseInstance().enableDebug(false) //设置调试日志是否开启，false为关闭，true为开启
            Ntalker.getBaseInstance().initSDK(this, NtalkerConfig.SITE_ID, NtalkerConfig.SDK_KEY)
        }
        ScreenAdapterTools.init(this)
    }

    override fun onTerminate() {
        super.onTerminate()
        NetworkDetector.getInstance()
                .deInit(this)
    }

    fun getAppComponent(): AppComponent? {
        return component
    }

    /**
     * Scans the running processes for this pid. If none matches, the result stays empty and the
     * main-process check fails.
     */
    private val currentProcessName: String
        get() {
            val pid = android.os.Process.myPid()
            var processName = ""
            val manager: ActivityManager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (process in manager.runningAppProcesses) {
                if (process.pid == pid) {
                    processName = process.processName
                }
            }
            return processName

        }

    companion object {

        private var instance: Application? = null
        private fun setInstance(mInstance: Application?) {
            instance = mInstance
        }

        private fun getInstance(): Application? {
            return instance
        }

        /**
         * Throws NullPointerException if called before onCreate has stored the instance.
         */
        fun requireInstance(): Application {
            return getInstance()!!
        }
    }

}
