// Stands for kotlin.Unit: INSTANCE is kotlin.Unit.INSTANCE.
package app.base;

public final class NullSentinel {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private NullSentinel() {
    }
}
