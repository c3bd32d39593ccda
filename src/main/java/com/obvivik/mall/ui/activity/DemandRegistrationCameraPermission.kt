/*
 * Drives the camera permission for DemandRegistrationActivity: showCameraWithCheck either opens
 * the camera, asks for a rationale through a DemandRegistrationPermissionRequest, or prompts the
 * system. The activity must forward its permission results to onRequestPermissionsResult to finish
 * the flow.
 */
package com.obvivik.mall.ui.activity

import android.support.v4.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

// Runtime camera permission flow for DemandRegistrationActivity
object DemandRegistrationCameraPermission {

    private const val requestCode = 1

    private val cameraPermissions = arrayOf("android.permission.CAMERA")

    @JvmStatic
    fun getPermissions() = cameraPermissions

    @JvmStatic
    fun getRequestCode() = requestCode

    @JvmStatic
    fun showCameraWithCheck(target: DemandRegistrationActivity) {
        if (PermissionUtils.hasSelfPermissions(target, *cameraPermissions)) {
            target.showCamera()
        } else {
            // When the platform wants a rationale, the system prompt waits until the request's
            // proceed is called.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, *cameraPermissions)) {
                target.showRationale(DemandRegistrationPermissionRequest(target))
            } else {
                ActivityCompat.requestPermissions(target, cameraPermissions, requestCode)
            }
        }
    }

    @JvmStatic
    fun onRequestPermissionsResult(target: DemandRegistrationActivity, requestCode: Int, grantResults: IntArray) {
        when (requestCode) {
            // Qualified because the parameter shadows the private constant; any other request code
            // gets no callback.
            DemandRegistrationCameraPermission.requestCode -> {
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    target.showCamera()
                } else {
                    // A denial with no rationale left means the user chose not to be asked again.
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
