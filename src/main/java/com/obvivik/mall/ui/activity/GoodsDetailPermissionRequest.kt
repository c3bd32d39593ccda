/*
 * Rationale callback for GoodsDetailActivity: proceed re-issues the camera prompt with
 * GoodsDetailCameraPermission's array and code, so the result reaches the same handler, and cancel
 * calls onCameraDenied.
 */
package com.obvivik.mall.ui.activity

import android.support.v4.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class GoodsDetailPermissionRequest(target: GoodsDetailActivity) : PermissionRequest {
    private val targetRef: WeakReference<GoodsDetailActivity> = WeakReference(target)

    override fun proceed() {
        val target = targetRef.get() ?: return
        ActivityCompat.requestPermissions(target, GoodsDetailCameraPermission.getPermissions(), GoodsDetailCameraPermission.getRequestCode())
    }

    override fun cancel() {
        val target = targetRef.get() ?: return
        target.onCameraDenied()
    }
}
