// Stands for kotlin.Unit under its R8 name: f3.q_2.a is kotlin.Unit.INSTANCE.
package f3;

import kotlin.Unit;

public final class q_2 {
    public static final Unit a = Unit.INSTANCE;

    private q_2() {
    }
}
