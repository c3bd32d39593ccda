/*
 * Carries the rationale dialog's answer back to the fragment through a weak reference, so a
 * pending rationale does not keep the fragment alive. Once the fragment is collected, proceed and
 * cancel do nothing.
 */
package com.obvivik.mall.ui.fragment.home

import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class CameraPermissionRequest(target: BaseHomeChildListFragment) : PermissionRequest {
    private val fragmentRef: WeakReference<BaseHomeChildListFragment> = WeakReference(target)

    override fun proceed() {
        val fragment = fragmentRef.get()
        if (fragment != null) {
            fragment.requestPermissions(getCameraPermissions(), getCameraRequestCode())
        }
    }

    override fun cancel() {
        val fragment = fragmentRef.get()
        if (fragment != null) {
            fragment.onPermissionDenied()
        }
    }
}
