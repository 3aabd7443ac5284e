// Stands for kotlin.text.StringsKt: isBlank, trim, contains(CharSequence).
package text;

import kotlin.text.StringsKt;

public final class StringExt {
    private StringExt() {
    }

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static boolean contains(CharSequence s, CharSequence other) {
        return StringsKt.contains(s, other, false);
    }
}
