/*
 * Runs the same decision flow for GoodsDetailActivity. A granted camera permission opens the
 * camera directly; otherwise a GoodsDetailPermissionRequest rationale or the system prompt
 * follows. Results forwarded with request code 2 end in showCamera, onCameraNeverAskAgain or
 * onCameraDenied.
 */
package com.obvivik.mall.ui.activity

import android.support.v4.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

// Runtime camera permission flow for GoodsDetailActivity
object GoodsDetailCameraPermission {

    /**
     * Results are matched by this code alone, so another request from GoodsDetailActivity that
     * reused it would be taken as a camera result.
     */
    private const val requestCode = 2

    private val cameraPermissions = arrayOf("android.permission.CAMERA")

    @JvmStatic
    fun getPermissions() = cameraPermissions

    @JvmStatic
    fun getRequestCode() = requestCode

    @JvmStatic
    fun showCameraWithCheck(target: GoodsDetailActivity) {
        if (PermissionUtils.hasSelfPermissions(target, *cameraPermissions)) {
            target.showCamera()
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, *cameraPermissions)) {
                target.showRationale(GoodsDetailPermissionRequest(target))
            } else {
                ActivityCompat.requestPermissions(target, cameraPermissions, requestCode)
            }
        }
    }

    @JvmStatic
    fun onRequestPermissionsResult(target: GoodsDetailActivity, requestCode: Int, grantResults: IntArray) {
        when (requestCode) {
            GoodsDetailCameraPermission.requestCode -> {
                // The camera opens only when every grant result is granted; otherwise the
                // rationale check separates never-ask-again from a plain denial.
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    target.showCamera()
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, *cameraPermissions)) {
                        target.onCameraNeverAskAgain()
                    } else {
                        target.onCameraDenied()
                    }
                }
            }
        }
    }

}
