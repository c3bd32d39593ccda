package com.obvivik.mall

import android.app.Application
import android.content.Intent
import com.tencent.tinker.entry.DefaultApplicationLike

/**
 * Tinker's application delegate. App names this class by string and Tinker builds it by
 * reflection with this constructor; the app's own start-up stays in App.onCreate.
 */
class MyApplicationLike(application: Application, tinkerFlags: Int, tinkerLoadVerifyFlag: Boolean,
                        applicationStartElapsedTime: Long, applicationStartMillisTime: Long,
                        tinkerResultIntent: Intent?) :
        DefaultApplicationLike(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime,
                applicationStartMillisTime, tinkerResultIntent)
