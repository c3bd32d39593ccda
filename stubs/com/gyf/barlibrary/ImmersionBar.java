// Replaces com.gyf.barlibrary.ImmersionBar (ImmersionBar 2.x): colours the status bar of an
// activity's window, lays the content below it (fitsSystemWindows) or under it, picks dark or
// light status-bar icons and, when enabled, the soft-input mode.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {
    private Activity activity;
    private boolean fits;
    private int statusBarColor = Color.TRANSPARENT;
    private boolean darkFont;
    private float darkAlpha;
    private boolean keyboardEnable;
    private int keyboardMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    /**
     * Makes a new builder on every call. The library keeps one instance per activity, so its
     * settings carry over until destroy.
     */
    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** For a fragment: acts on the window of the activity it is in. */
    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.getActivity());
    }

    /** Content below the status bar (true) or under it (false); the bar gets this colour resource. */
    public ImmersionBar fitsSystemWindows(boolean fits, @ColorRes int statusBarColor) {
        return fitsSystemWindowsInt(fits, ContextCompat.getColor(activity, statusBarColor));
    }

    public ImmersionBar fitsSystemWindowsInt(boolean fits, @ColorInt int statusBarColor) {
        this.fits = fits;
        this.statusBarColor = statusBarColor;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        return statusBarDarkFont(isDarkFont, 0f);
    }

    /** Dark icons; where the system has none (before API 23) the bar is darkened by alpha instead. */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        darkFont = isDarkFont;
        darkAlpha = statusAlpha;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    public ImmersionBar keyboardMode(int softInputMode) {
        keyboardMode = softInputMode;
        return this;
    }

    public void init() {
        if (activity == null) return;
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (fits) {
            flags &= ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        int color = statusBarColor;
        // Uses only the API 23 flag. The library also sets dark icons through vendor-specific
        // calls on some older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (darkFont) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            else flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else if (darkFont) {
            float keep = 1f - darkAlpha;
            color = Color.argb(Math.max(Color.alpha(color), (int) (255 * darkAlpha)),
                    (int) (Color.red(color) * keep), (int) (Color.green(color) * keep), (int) (Color.blue(color) * keep));
        }
        decor.setSystemUiVisibility(flags);
        window.setStatusBarColor(color);
        // Only sets the soft-input mode. The library's keyboardEnable also watches the keyboard
        // and pads the content so inputs stay above it.
        if (keyboardEnable) window.setSoftInputMode(keyboardMode);
    }

    public void destroy() {
        activity = null;
    }
}
