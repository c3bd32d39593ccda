// Replaces com.yinglan.keyboard.HideUtil (HideKeyboard): hides the soft keyboard when a touch on
// the activity's content lands outside every EditText. A clear view laid over the content sees
// each touch first and lets it through untouched.
package com.yinglan.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

public final class HideUtil {
    private HideUtil() {
    }

    public static void init(final Activity activity) {
        final ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) return;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof TouchWatcher) return;
        }
        content.addView(new TouchWatcher(activity, content), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static final class TouchWatcher extends View {
        private final ViewGroup content;
        private final int[] location = new int[2];

        TouchWatcher(Context context, ViewGroup content) {
            super(context);
            this.content = content;
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN
                    && !onEditText(content, (int) event.getRawX(), (int) event.getRawY())) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
            return false;
        }

        private boolean onEditText(View view, int x, int y) {
            if (view.getVisibility() != VISIBLE) return false;
            if (view instanceof EditText) {
                view.getLocationOnScreen(location);
                return x >= location[0] && x < location[0] + view.getWidth()
                        && y >= location[1] && y < location[1] + view.getHeight();
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (onEditText(group.getChildAt(i), x, y)) return true;
                }
            }
            return false;
        }
    }
}
