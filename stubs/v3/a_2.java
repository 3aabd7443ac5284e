// Stands for kotlin.math.MathKt (R8 merged class v3.a_2): M = roundToInt.
package v3;

import kotlin.math.MathKt;

public final class a_2 {
    private a_2() {
    }

    public static int M(double value) {
        return MathKt.roundToInt(value);
    }

    public static int M(float value) {
        return MathKt.roundToInt(value);
    }
}
