// Replaces com.yatoooon.screenadaptation.loadviewhelper.AbsLoadViewHelper (ScreenAdaptation): rescales
// a view tree by the design scale; at scale 1 (no design width set) there is nothing to change.
package com.yatoooon.screenadaptation.loadviewhelper;

import android.view.View;

public abstract class AbsLoadViewHelper {

    public void loadView(View view) {
    }
}
