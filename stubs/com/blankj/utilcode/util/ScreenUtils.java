// Replaces com.blankj.utilcode.util.ScreenUtils (AndroidUtilCode): the screen's width.
package com.blankj.utilcode.util;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** Screen width in px. */
    public static int getScreenWidth() {
        return Utils.getApp().getResources().getDisplayMetrics().widthPixels;
    }
}
