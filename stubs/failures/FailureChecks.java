// Stands for kotlin.ResultKt: fromThrowable = createFailure (makes a core.Failure).
package failures;

public final class FailureChecks {
    private FailureChecks() {
    }

    public static Object fromThrowable(Throwable exception) {
        return new core.Failure(exception);
    }
}
