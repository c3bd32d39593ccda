// Replaces com.blankj.utilcode.util.RegexUtils (AndroidUtilCode): mainland mobile number check.
package com.blankj.utilcode.util;

import java.util.regex.Pattern;

public final class RegexUtils {
    /**
     * Looser than the library's carrier-prefix list.
     */
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");

    private RegexUtils() {
    }

    /** 11 digits starting with 1 and a second digit 3-9. */
    public static boolean isMobileExact(CharSequence input) {
        return input != null && MOBILE_EXACT.matcher(input).matches();
    }
}
