// Stands for Compose's TextUnit (boxed) under its renamed name Z0.m_2: a holds the packed value
// (unit type in the high 32 bits, the float's bits below); c(packed) = its value.
package Z0;

public final class m_2 {
    public final long a;

    public m_2(long packed) {
        this.a = packed;
    }

    /** TextUnit.getValue on a packed TextUnit: the float in the low 32 bits. */
    public static float c(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
