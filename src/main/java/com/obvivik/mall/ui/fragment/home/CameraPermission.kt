/*
 * Runs the camera permission flow for a home child list fragment. requestCameraPermission calls
 * onCameraPermissionGranted at once if the permission is held, shows a rationale wrapped in a
 * CameraPermissionRequest if the system wants one, and otherwise asks the system. The fragment's
 * permission results must be passed to onCameraPermissionResult, which tells grant,
 * never-ask-again and plain denial apart.
 */
package com.obvivik.mall.ui.fragment.home

import permissions.dispatcher.PermissionUtils

/**
 * CameraPermissionRequest reads this code through getCameraRequestCode, so its requests take the
 * same branch in onCameraPermissionResult.
 */
private const val CAMERA_REQUEST_CODE = 0
private val CAMERA_PERMISSIONS = arrayOf("android.permission.CAMERA")

fun getCameraPermissions(): Array<String> = CAMERA_PERMISSIONS

fun getCameraRequestCode(): Int = CAMERA_REQUEST_CODE

fun BaseHomeChildListFragment.requestCameraPermission() {
    if (PermissionUtils.hasSelfPermissions(this.activity, *CAMERA_PERMISSIONS)) {
        onCameraPermissionGranted()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *CAMERA_PERMISSIONS)) {
        showRationale(CameraPermissionRequest(this))
    } else {
        requestPermissions(CAMERA_PERMISSIONS, CAMERA_REQUEST_CODE)
    }
}

fun BaseHomeChildListFragment.onCameraPermissionResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        CAMERA_REQUEST_CODE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                onCameraPermissionGranted()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *CAMERA_PERMISSIONS)) {
                onPermissionNeverAskAgain()
            } else {
                onPermissionDenied()
            }
        }
    }
}
