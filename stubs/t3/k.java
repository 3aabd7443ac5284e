// Stands for Kotlin's Intrinsics under its renamed name t3.k (a = areEqual, f = checkNotNullParameter).
package t3;

public final class k {
    private k() {}

    public static boolean a(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static void f(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }
}
