// Stands for kotlin.text.StringsKt: startsWith(ignoreCase) and toIntOrNull (parseIntOrNull).
package app.update.tasks;

import kotlin.text.StringsKt;

public final class StringExt {
    private StringExt() {
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static Integer parseIntOrNull(String s) {
        return StringsKt.toIntOrNull(s);
    }

    public static Integer parseIntOrNull(String s, int radix) {
        return StringsKt.toIntOrNull(s, radix);
    }
}
