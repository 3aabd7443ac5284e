// Stands for Compose's Composer.Empty (what rememberedValue() returns for an empty slot) under the
// renamed name runtime.ComposerEmptyHolder (app.runtime.ComposerEmptyHolder extends it); the descriptive
// rememberedValue() is the real one, so EMPTY/INSTANCE/Empty are the real marker.
package runtime;

public class ComposerEmptyHolder {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object INSTANCE = EMPTY;
    public static final Object Empty = EMPTY;

    protected ComposerEmptyHolder() {}
}
