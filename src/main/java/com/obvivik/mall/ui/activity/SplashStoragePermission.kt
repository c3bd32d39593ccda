/*
 * Gates SplashActivity's showStorage behind three runtime permissions requested together under
 * code 4. showStorageWithCheck skips the prompt when they are already held, or goes through a
 * SplashPermissionRequest rationale first. Forwarded results then end in showStorage,
 * onStorageNeverAskAgain or onStorageDenied.
 */
package com.obvivik.mall.ui.activity

import android.support.v4.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

// Runtime storage and phone-state permission flow for SplashActivity
object SplashStoragePermission {

    private const val requestCode = 4

    /**
     * Requested as one group, so a single refusal among the three blocks showStorage.
     */
    private val storagePermissions = arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE")

    @JvmStatic
    fun getPermissions() = storagePermissions

    @JvmStatic
    fun getRequestCode() = requestCode

    @JvmStatic
    fun showStorageWithCheck(target: SplashActivity) {
        if (PermissionUtils.hasSelfPermissions(target, *storagePermissions)) {
            target.showStorage()
        } else {
            // The rationale object's proceed repeats this same request with the same array and
            // code.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, *storagePermissions)) {
                target.showRationale(SplashPermissionRequest(target))
            } else {
                ActivityCompat.requestPermissions(target, storagePermissions, requestCode)
            }
        }
    }

    @JvmStatic
    fun onRequestPermissionsResult(target: SplashActivity, requestCode: Int, grantResults: IntArray) {
        when (requestCode) {
            SplashStoragePermission.requestCode -> {
                // Example: storage granted but READ_PHONE_STATE denied fails this check, so the
                // denial branches run and showStorage is skipped.
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    target.showStorage()
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, *storagePermissions)) {
                        target.onStorageNeverAskAgain()
                    } else {
                        target.onStorageDenied()
                    }
                }
            }
        }
    }

}
