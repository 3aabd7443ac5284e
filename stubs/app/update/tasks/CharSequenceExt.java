// Stands for kotlin.text.StringsKt: trim(CharSequence).
package app.update.tasks;

import kotlin.text.StringsKt;

public final class CharSequenceExt {
    private CharSequenceExt() {
    }

    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }
}
