// Stands for kotlin.ResultKt: throwOnFailure.
package f;

public final class FailureChecks {
    private FailureChecks() {
    }

    public static void throwOnFailure(Object result) {
        // Also rethrows f3.k failures, which kotlin's ResultKt does not know.
        f3.k.throwOnFailure(result);
    }
}
