// Stands for Compose's TextUnit (boxed) under its renamed name Z0.m_2: a holds the packed value
// (unit type in the high 32 bits, the float's bits below).
package Z0;

public final class m_2 {
    public final long a;

    public m_2(long packed) {
        this.a = packed;
    }
}
