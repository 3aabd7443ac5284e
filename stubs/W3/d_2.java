// Stands for an R8-merged class W3.d_2 (Compose ui-unit TextUnitKt part): I(n) = n.sp as a packed
// TextUnit (unit type Sp in the high 32 bits, the float's bits below).
package W3;

public final class d_2 {
    private d_2() {
    }

    /** n.sp. */
    public static long I(int n) {
        return 0x100000000L | (Float.floatToRawIntBits((float) n) & 0xffffffffL);
    }
}
