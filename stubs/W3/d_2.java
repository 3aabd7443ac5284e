// Stands for an R8-merged class W3.d_2 (Compose ui-unit TextUnitKt part): I(n) = n.sp as a packed
// TextUnit (unit type Sp in the high 32 bits, the float's bits below). Foundation LazyDslKt part:
// f = LazyRow (see A.i_2.lazyRow).
package W3;

public final class d_2 {
    private d_2() {
    }

    /** n.sp. */
    public static long I(int n) {
        return 0x100000000L | (Float.floatToRawIntBits((float) n) & 0xffffffffL);
    }

    /** LazyRow(modifier, state, contentPadding, reverseLayout, arrangement, alignment, fling, scrollEnabled, content). */
    public static void f(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object arrangement,
            Object alignment, Object flingBehavior, boolean userScrollEnabled, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        A.i_2.lazyRow(modifier, state, contentPadding, reverseLayout, arrangement, alignment, flingBehavior,
                userScrollEnabled, content, composer, changed, defaults);
    }
}
