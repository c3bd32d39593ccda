// Replaces com.blankj.utilcode.util.BarUtils (AndroidUtilCode): the status bar's height.
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class BarUtils {
    private BarUtils() {
    }

    /** Height of the status bar in px, from the system's status_bar_height dimension (0 if none). */
    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }
}
