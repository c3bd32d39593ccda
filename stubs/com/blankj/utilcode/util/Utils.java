// Replaces com.blankj.utilcode.util.Utils (AndroidUtilCode): holds the Application the other
// utilities work with. init(app) sets it; without init it is the process's current Application,
// asked of the framework's ActivityThread.
package com.blankj.utilcode.util;

import android.app.Application;

public final class Utils {
    private static Application app;

    private Utils() {
    }

    public static void init(Application application) {
        // Stores the app only; the library's init also registers activity lifecycle callbacks.
        app = application;
    }

    public static Application getApp() {
        if (app == null) {
            try {
                app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no Application found", e);
            }
            if (app == null) throw new IllegalStateException("no Application yet");
        }
        return app;
    }
}
