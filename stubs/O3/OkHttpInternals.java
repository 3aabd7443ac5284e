// Adapter plumbing (no library name): OkHttp internals that Kotlin code may not name but the JVM
// exposes, for the renamed OkHttp names in stubs/.
package O3;

public final class OkHttpInternals {
    private OkHttpInternals() {}

    /** okhttp3.internal toNonNegativeInt(text, default). */
    public static int toNonNegativeInt(String text, int defaultValue) {
        return okhttp3.internal._UtilCommonKt.toNonNegativeInt(text, defaultValue);
    }
}
