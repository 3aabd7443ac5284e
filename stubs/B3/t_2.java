// Stands for kotlin.text.StringsKt (R8 name B3.t_2): b0 equals(ignoreCase), h0 startsWith,
// f0 replace.
package B3;

import kotlin.text.StringsKt;

public final class t_2 {
    private t_2() {
    }

    public static boolean b0(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean h0(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static String f0(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }
}
