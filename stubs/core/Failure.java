// Stands for kotlin.Result.Failure; the value every createFailure name makes (extends f3.k).
package core;

public final class Failure extends f3.k {
    public Failure(Throwable exception) {
        super(exception);
    }
}
