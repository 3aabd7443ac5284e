// Stands for kotlin.Unit: f3.NullSentinel.instance is kotlin.Unit.INSTANCE.
package f3;

import kotlin.Unit;

public final class NullSentinel {
    public static final Unit instance = Unit.INSTANCE;

    private NullSentinel() {
    }
}
