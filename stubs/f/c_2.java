// Stands for R8 class f.c_2, merged Kotlin stdlib helpers: s = ResultKt.throwOnFailure,
// f = ResultKt.createFailure, d = ComparisonsKt.compareValues.
package f;

public final class c_2 {
    private c_2() {
    }

    public static void s(Object result) {
        f3.k.throwOnFailure(result);
    }

    public static Object f(Throwable exception) {
        return new core.Failure(exception);
    }

    public static int d(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
