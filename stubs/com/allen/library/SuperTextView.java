// Replaces SuperTextView of the SuperTextView library (com.allen.library), not served on Maven
// Central: a RelativeLayout that shows one centred text. The layout gives it through the plain
// android:text, android:textColor and android:textSize attributes (the library's own attributes
// would need resources).
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SuperTextView extends RelativeLayout {

    private static final int[] ATTRS = {android.R.attr.textSize, android.R.attr.textColor, android.R.attr.text};

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView centerText = new TextView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        if (a.hasValue(0)) centerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(0, 0));
        if (a.hasValue(1)) centerText.setTextColor(a.getColorStateList(1));
        centerText.setText(a.getText(2));
        a.recycle();
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(centerText, lp);
    }
}
