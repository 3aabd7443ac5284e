package app.ui2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A key selector of the chip rows (the form of app.preferences.ResultMapper): kind 12, a recent search
 * (the text itself); kind 0, a chip option (the option itself).
 */
public final class ItemKeyProvider implements s3.c_2 {
    public final int kind;

    public ItemKeyProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object item) {
        Intrinsics.checkNotNullParameter(item, "it");
        return item;
    }
}
