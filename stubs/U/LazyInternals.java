// Adapter plumbing (no library name): Compose foundation internals that Kotlin code may not name but
// the JVM exposes (DefaultFlingBehavior, MeasuredPage), for the renamed lazy-layout
// and pager names in stubs/.
package U;

import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.pager.MeasuredPage;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class LazyInternals {
    private LazyInternals() {}

    /** DefaultFlingBehavior(decay) with its default motion-duration scale. */
    @SuppressWarnings("unchecked")
    public static FlingBehavior defaultFlingBehavior(DecayAnimationSpec<Float> decay) {
        return new DefaultFlingBehavior(decay, androidx.compose.foundation.gestures.ScrollableKt.getDefaultScrollMotionDurationScale());
    }

    /** A MeasuredPage (its only constructor takes the packed IntOffset and is synthetic, so it is reached reflectively). */
    public static Object measuredPage(int index, int size, List<?> placeables, long visualOffset, Object key,
            Orientation orientation, Alignment.Horizontal horizontalAlignment, Alignment.Vertical verticalAlignment,
            LayoutDirection layoutDirection, boolean reverseLayout) {
        try {
            java.lang.reflect.Constructor<MeasuredPage> constructor = MeasuredPage.class.getDeclaredConstructor(
                    int.class, int.class, List.class, long.class, Object.class, Orientation.class,
                    Alignment.Horizontal.class, Alignment.Vertical.class, LayoutDirection.class, boolean.class,
                    kotlin.jvm.internal.DefaultConstructorMarker.class);
            constructor.setAccessible(true);
            return constructor.newInstance(index, size, placeables, visualOffset, key, orientation, horizontalAlignment,
                    verticalAlignment, layoutDirection, reverseLayout, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
