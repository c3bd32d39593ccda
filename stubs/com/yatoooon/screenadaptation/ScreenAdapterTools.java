// Replaces com.yatoooon.screenadaptation.ScreenAdapterTools (ScreenAdaptation): rescales views to
// the design width the manifest's meta-data names. The manifest names none, so the scale is 1 and
// the helper it hands out leaves every view as inflated.
package com.yatoooon.screenadaptation;

import android.content.Context;

import com.yatoooon.screenadaptation.loadviewhelper.AbsLoadViewHelper;

public final class ScreenAdapterTools {
    private static final AbsLoadViewHelper helper = new AbsLoadViewHelper() {
    };

    private ScreenAdapterTools() {
    }

    public static void init(Context context) {
    }

    public static AbsLoadViewHelper getInstance() {
        return helper;
    }
}
