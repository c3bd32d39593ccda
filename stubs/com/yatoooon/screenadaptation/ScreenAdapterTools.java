// Replaces com.yatoooon.screenadaptation.ScreenAdapterTools (ScreenAdaptation): reads the design
// the layouts were drawn for from the application's meta-data (designwidth: design width in px,
// designdpi: its dpi, fontsize: text scale, unit: "px" or "dp") and hands out the helper that
// rescales inflated views to this screen. Without designwidth the views are left as they are.
package com.yatoooon.screenadaptation;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.yatoooon.screenadaptation.loadviewhelper.AbsLoadViewHelper;

public final class ScreenAdapterTools {
    private static AbsLoadViewHelper helper = new AbsLoadViewHelper(1f, 1f) {
    };

    private ScreenAdapterTools() {
    }

    public static void init(Context context) {
        Bundle meta = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            meta = info.metaData;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        float scale = 1f;
        float fontScale = 1f;
        if (meta != null && meta.getInt("designwidth") > 0) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // Width of the screen in design px; a "dp" layout value was already multiplied by
            // the device density, a "px" one was not.
            scale = dm.widthPixels / (float) meta.getInt("designwidth");
            if ("dp".equals(meta.getString("unit"))) {
                int designDpi = meta.getInt("designdpi", DisplayMetrics.DENSITY_DEFAULT);
                scale = scale * designDpi / DisplayMetrics.DENSITY_DEFAULT / dm.density;
            }
            fontScale = scale * meta.getFloat("fontsize", 1f);
        }
        helper = new AbsLoadViewHelper(scale, fontScale) {
        };
    }

    public static AbsLoadViewHelper getInstance() {
        return helper;
    }
}
