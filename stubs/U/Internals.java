// Adapter plumbing (no library name): reaches Compose internals that Kotlin code may not name but the
// JVM exposes (scope instances, ComposeUiNode setters), for the renamed names in stubs/.
package U;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;

public final class Internals {
    private Internals() {}

    public static RowScope rowScope() {
        return RowScopeInstance.INSTANCE;
    }

    public static ColumnScope columnScope() {
        return ColumnScopeInstance.INSTANCE;
    }

    public static BoxScope boxScope() {
        return BoxScopeInstance.INSTANCE;
    }

    /** An unchecked cast without Kotlin's function-arity check (adapters implement several FunctionN). */
    @SuppressWarnings("unchecked")
    public static <T> T cast(Object value) {
        return (T) value;
    }

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static androidx.compose.runtime.ProvidableCompositionLocal<?> localColorScheme() {
        return androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
    }

    public static androidx.compose.runtime.ProvidableCompositionLocal<?> localTypography() {
        return androidx.compose.material3.TypographyKt.getLocalTypography();
    }

    public static Object dynamicTonalPalette(android.content.Context context) {
        return androidx.compose.material3.DynamicTonalPaletteKt.dynamicTonalPalette(context);
    }

    /** columnMeasurePolicy / rowMeasurePolicy (@PublishedApi internal composables) on the given composer. */
    public static androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment,
            androidx.compose.runtime.Composer composer) {
        // The changed flags are always passed as 0 here, so the composer gets no stability or
        // change hints for the arrangement and alignment, unlike Compose's own Column, which
        // derives them from its caller's flags and can skip rebuilding the policy.
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                (androidx.compose.foundation.layout.Arrangement.Vertical) arrangement,
                (androidx.compose.ui.Alignment.Horizontal) alignment, composer, 0);
    }

    public static androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment,
            androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                (androidx.compose.foundation.layout.Arrangement.Horizontal) arrangement,
                (androidx.compose.ui.Alignment.Vertical) alignment, composer, 0);
    }

    public static kotlinx.coroutines.CoroutineScope compositionCoroutineScope(androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
    }

    public static Object nodeConstructor() {
        return ComposeUiNode.Companion.getConstructor();
    }

    public static Object setModifier() {
        return ComposeUiNode.Companion.getSetModifier();
    }

    public static Object setMeasurePolicy() {
        return ComposeUiNode.Companion.getSetMeasurePolicy();
    }

    public static Object setResolvedCompositionLocals() {
        return ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    }

    public static Object setCompositeKeyHash() {
        return ComposeUiNode.Companion.getSetCompositeKeyHash();
    }
}
