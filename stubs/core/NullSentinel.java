// Stands for kotlin.Unit: INSTANCE and UNIT are kotlin.Unit.INSTANCE.
package core;

import kotlin.Unit;

public final class NullSentinel {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit UNIT = Unit.INSTANCE;

    private NullSentinel() {
    }
}
