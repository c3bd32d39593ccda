// Replaces com.blankj.utilcode.util.ToastUtils (AndroidUtilCode): short toasts on the main thread
// from any thread, one at a time (a new one replaces the last), with an optional gravity.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast last;
    private static int gravity = -1;
    private static int xOffset;
    private static int yOffset;

    private ToastUtils() {
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }

    /** Shows text for a short time; null shows nothing. */
    public static void showShort(final CharSequence text) {
        if (text == null) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(text);
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    show(text);
                }
            });
        }
    }

    private static void show(CharSequence text) {
        if (last != null) last.cancel();
        last = Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT);
        if (gravity != -1) last.setGravity(gravity, xOffset, yOffset);
        last.show();
    }
}
