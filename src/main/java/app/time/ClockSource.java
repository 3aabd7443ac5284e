package app.time;

/**
 * The clock lambdas R8 merged into one class, told apart by kind; ExpiringCache reads kind 2, the
 * wall clock in epoch milliseconds.
 */
public final class ClockSource implements s3.a_2 {
    public final int kind;

    public ClockSource(int kind) {
        this.kind = kind;
    }

    @Override
    public Object c() {
        return System.currentTimeMillis();
    }
}
