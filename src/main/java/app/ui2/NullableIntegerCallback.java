package app.ui2;

import kotlin.Unit;

/**
 * Sends the stored value, which may be null, to callback on every call: the progress picker's
 * confirm button (SelectableOption) and its "jump to" button (EditableTextField, kind 2).
 */
public final class NullableIntegerCallback implements functions.Function0 {
    public final s3.c_2 callback;
    public final Integer value;
    public final int kind;

    public NullableIntegerCallback(Integer value, s3.c_2 callback) {
        this(callback, value, 0);
    }

    public NullableIntegerCallback(s3.c_2 callback, Integer value, int kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        callback.h(value);
        return Unit.INSTANCE;
    }
}
