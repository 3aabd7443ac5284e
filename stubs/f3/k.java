// Stands for kotlin.Result.Failure (R8 name f3.k): the failed value of a runCatching-style
// result. The real class can't be made from Java, so the createFailure names make a
// core.Failure (a subclass, so both names test true) and throwOnFailure rethrows it.
package f3;

import java.io.Serializable;

public class k implements Serializable {
    public final Throwable exception;

    public k(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k && exception.equals(((k) other).exception);
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }

    /** Rethrows the exception of a failure value (this one or kotlin's own); else does nothing. */
    public static void throwOnFailure(Object value) {
        if (value instanceof k) {
            k.<RuntimeException>sneakyThrow(((k) value).exception);
        }
        kotlin.ResultKt.throwOnFailure(value);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
