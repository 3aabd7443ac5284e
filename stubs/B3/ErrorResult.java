// Stands for kotlin.text.StringsKt: equals(a, b, ignoreCase).
package B3;

import kotlin.text.StringsKt;

public final class ErrorResult {
    private ErrorResult() {
    }

    public static boolean equals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
