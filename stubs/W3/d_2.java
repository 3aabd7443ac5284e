// Stands for an R8-merged class W3.d_2 (Compose ui-unit TextUnitKt part): I(n) = n.sp as a packed
// TextUnit (unit type Sp in the high 32 bits, the float's bits below). Foundation LazyDslKt part:
// f = LazyRow (see A.i_2.lazyRow). TextUnitKt: s = checkArithmetic, Q(value, type) = pack, P = isUnspecified. Compose ui part: T(composer) = resources() (LocalContext.current.resources).
package W3;

public final class d_2 {
    private d_2() {
    }

    /** n.sp. */
    public static long I(int n) {
        return 0x100000000L | (Float.floatToRawIntBits((float) n) & 0xffffffffL);
    }

    /** resources(): the Resources of LocalContext, read with the caller's composer. */
    public static android.content.res.Resources T(androidx.compose.runtime.Composer composer) {
        android.content.Context context = (android.content.Context) U.ComposerAdapters.unwrap(composer)
                .consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        return context.getResources();
    }

    /** LazyRow(modifier, state, contentPadding, reverseLayout, arrangement, alignment, fling, scrollEnabled, content). */
    public static void f(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object arrangement,
            Object alignment, Object flingBehavior, boolean userScrollEnabled, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        A.i_2.lazyRow(modifier, state, contentPadding, reverseLayout, arrangement, alignment, flingBehavior,
                userScrollEnabled, content, composer, changed, defaults);
    }

    /** checkArithmetic: a TextUnit of unspecified type can't be computed with. */
    public static void s(long packed) {
        if (P(packed)) throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
    }

    /** pack(type, value): the unit type bits of [type] with the float's bits below. */
    public static long Q(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** isUnspecified: no unit type bits. */
    public static boolean P(long packed) {
        return (packed & 0xff00000000L) == 0;
    }
}
