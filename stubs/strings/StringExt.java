// Stands for kotlin.text.StringsKt: isBlank.
package strings;

import kotlin.text.StringsKt;

public final class StringExt {
    private StringExt() {
    }

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }
}
