// Replaces com.yatoooon.screenadaptation.loadviewhelper.AbsLoadViewHelper (ScreenAdaptation):
// rescales a view tree (sizes, margins, paddings, text sizes) by the factors ScreenAdapterTools
// worked out; each view is rescaled once.
package com.yatoooon.screenadaptation.loadviewhelper;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class AbsLoadViewHelper {
    private static final Set<View> DONE = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());
    private final float scale;
    private final float fontScale;

    protected AbsLoadViewHelper(float scale, float fontScale) {
        this.scale = scale;
        this.fontScale = fontScale;
    }

    public void loadView(View view) {
        if (view == null || (scale == 1f && fontScale == 1f)) return;
        if (DONE.add(view)) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp != null) {
                if (lp.width > 0) lp.width = px(lp.width);
                if (lp.height > 0) lp.height = px(lp.height);
                if (lp instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                    mlp.setMargins(px(mlp.leftMargin), px(mlp.topMargin), px(mlp.rightMargin), px(mlp.bottomMargin));
                }
                view.setLayoutParams(lp);
            }
            view.setPadding(px(view.getPaddingLeft()), px(view.getPaddingTop()),
                    px(view.getPaddingRight()), px(view.getPaddingBottom()));
            if (view instanceof TextView) {
                TextView tv = (TextView) view;
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getTextSize() * fontScale);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) loadView(group.getChildAt(i));
        }
    }

    private int px(int value) {
        if (value == 0) return 0;
        int scaled = Math.round(value * scale);
        return scaled != 0 ? scaled : Integer.signum(value);
    }
}
