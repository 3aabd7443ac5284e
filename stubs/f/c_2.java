// Stands for R8 class f.c_2, merged Kotlin stdlib helpers: s = ResultKt.throwOnFailure,
// f = ResultKt.createFailure, d = ComparisonsKt.compareValues; Compose foundation members t =
// Modifier.verticalScroll(state), p = rememberScrollState().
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

    /** Compose foundation (merged here): Modifier.verticalScroll(state). */
    public static g0.o_2 t(Object modifier, androidx.compose.foundation.ScrollState state) {
        return g0.o_2.wrap(androidx.compose.foundation.ScrollKt.verticalScroll(
                g0.o_2.of(modifier), state, true, null, false));
    }

    /** Compose foundation (merged here): rememberScrollState(). */
    public static androidx.compose.foundation.ScrollState p(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, U.ComposerAdapters.unwrap(composer), 0, 1);
    }
}
