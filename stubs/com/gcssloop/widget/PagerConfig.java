// Replaces PagerConfig of PagerGridLayoutManager (com.gcssloop.widget), not served on Maven
// Central: the switch for the pager grid's debug log.
package com.gcssloop.widget;

import android.util.Log;

/**
 * Lacks the library's fling-threshold and scroll-speed settings.
 */
public class PagerConfig {

    private static boolean sShowLog = false;

    public static void setShowLog(boolean showLog) {
        sShowLog = showLog;
    }

    static void logd(String msg) {
        if (sShowLog) Log.d("PagerGrid", msg);
    }
}
