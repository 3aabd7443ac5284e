package app.lambdas;

import app.theme.ThemeKt;

/**
 * A default-value factory of a composition local, an R8-merged Function0. Kind 15 is ThemeKt's
 * localColors: outside SenpaiTheme the palette is the default light one.
 */
public final class LocalPolicy implements s3.a_2 {
    public final int kind;

    public LocalPolicy(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 15:
                return ThemeKt.defaultLight;
            default:
                throw new IllegalStateException("LocalPolicy kind " + kind);
        }
    }
}
