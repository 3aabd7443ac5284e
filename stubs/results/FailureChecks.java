// Stands for kotlin.ResultKt: throwOnFailure and createFailure (which makes a core.Failure).
package results;

public final class FailureChecks {
    private FailureChecks() {
    }

    public static void throwOnFailure(Object result) {
        f3.k.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return new core.Failure(exception);
    }
}
