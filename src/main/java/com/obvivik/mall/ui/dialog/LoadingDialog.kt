/*
 * A plain Dialog that shows only a progress spinner on a transparent window. The constructor is
 * private, so instances come from LoadingDialogBuilder. The builder collects the cancel and dim
 * settings and applies them to a new dialog in build.
 */
package com.obvivik.mall.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import android.widget.ProgressBar

/**
 * A spinner over the screen while a request runs; built with LoadingDialogBuilder.
 */
class LoadingDialog private constructor(context: Context) : Dialog(context) {

    init {
        setContentView(ProgressBar(context))
        // Clearing the window background leaves the spinner without the default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    class LoadingDialogBuilder(private val context: Context) {
        /**
         * All three options default to true, so a bare build() gives a dialog closed by back or by
         * an outside tap, over a dimmed screen.
         */
        private var cancelable = true
        private var canceledOnTouchOutside = true
        private var dimEnabled = true

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean) = apply { this.canceledOnTouchOutside = canceledOnTouchOutside }

        /**
         * Whether the screen behind darkens.
         */
        fun setDimEnabled(dimEnabled: Boolean) = apply { this.dimEnabled = dimEnabled }

        fun build(): LoadingDialog {
            // Each build creates a new dialog, so one builder can produce several.
            val dialog = LoadingDialog(context)
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
            // Dimming is only removed when it was turned off, and otherwise the window keeps its
            // default dim flag.
            if (!dimEnabled) {
                dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            return dialog
        }
    }
}
