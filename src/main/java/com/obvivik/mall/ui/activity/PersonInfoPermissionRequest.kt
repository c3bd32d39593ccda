/*
 * Lets PersonInfoActivity's rationale continue or stop the camera flow, holding the activity
 * weakly; once it is gone, proceed and cancel do nothing, otherwise they prompt with request code
 * 3 or call onCameraDenied.
 */
package com.obvivik.mall.ui.activity

import android.support.v4.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class PersonInfoPermissionRequest(target: PersonInfoActivity) : PermissionRequest {
    private val targetRef: WeakReference<PersonInfoActivity> = WeakReference(target)

    override fun proceed() {
        val target = targetRef.get() ?: return
        ActivityCompat.requestPermissions(target, PersonInfoCameraPermission.getPermissions(), PersonInfoCameraPermission.getRequestCode())
    }

    override fun cancel() {
        val target = targetRef.get() ?: return
        target.onCameraDenied()
    }
}
