// Replaces com.blankj.utilcode.util.LogUtils (AndroidUtilCode): debug log of its arguments, tagged
// with the calling class.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void d(Object... contents) {
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        String cls = caller.getClassName();
        String tag = cls.substring(cls.lastIndexOf('.') + 1);
        StringBuilder sb = new StringBuilder();
        for (Object o : contents) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(o);
        }
        // Plain Log.d; the library's log settings and formatting don't apply.
        Log.d(tag, sb.toString());
    }
}
