// Stands for kotlin.text.StringsKt (R8 name B3.l_2): K0 trim, t0 isBlank, J0 take,
// A0 requireNonNegativeLimit, l0 contains(char), C0 split(chars), H0 substringBefore,
// E0 substringAfter, q0 indexOf$default.
package B3;

import java.util.List;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    public static CharSequence K0(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static boolean t0(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static String J0(String s, int n) {
        return StringsKt.take(s, n);
    }

    public static void A0(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    public static boolean l0(CharSequence s, char c) {
        return StringsKt.contains(s, c, false);
    }

    public static List C0(CharSequence s, char[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static String H0(String s, char delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    public static String E0(String s, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(s, delimiter, missingDelimiterValue);
    }

    /** indexOf(char, startIndex, ignoreCase); mask 4 = ignoreCase at its default false. */
    public static int q0(CharSequence s, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, c, startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }
}
