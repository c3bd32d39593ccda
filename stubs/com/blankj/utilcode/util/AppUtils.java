// Replaces com.blankj.utilcode.util.AppUtils (AndroidUtilCode): this app's version code.
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.pm.PackageManager;

public final class AppUtils {
    private AppUtils() {
    }

    /** The installed versionCode, or -1 when the package can't be read. */
    @SuppressWarnings("deprecation")
    public static int getAppVersionCode() {
        Application app = Utils.getApp();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
