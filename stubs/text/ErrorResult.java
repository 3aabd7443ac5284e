// Stands for kotlin.text.StringsKt: replace(old, new) and startsWith(prefix, ignoreCase).
package text;

import kotlin.text.StringsKt;

public final class ErrorResult {
    private ErrorResult() {
    }

    public static String replace(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
