// Stands for kotlin.jvm.internal.Intrinsics under its R8 name t3.k:
// a = areEqual, f = checkNotNullParameter, e = checkNotNullExpressionValue, c = checkNotNull.
package t3;

import kotlin.jvm.internal.Intrinsics;

public final class k extends ObjectsEquality {
    private k() {
    }

    public static boolean a(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
