/*
 * Immutable schedule state: a list of slots plus loading and error. The mask constructor starts
 * with loading false and no error and substitutes g3.v_2.d for slots when bit 1 is set. copy keeps
 * the slots and swaps both status fields.
 */
package app.airing;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WeeklyScheduleState {

    /*
     * property loading
     */
    public final boolean loading;

    /*
     * property error
     */
    public final String error;

    /*
     * property slots
     */
    public final List slots;

    /**
     * Example: mask 1 ignores the slots argument, so null may be passed; mask 0 hands slots to the
     * main constructor, which throws on null.
     */
    public WeeklyScheduleState(int mask, List slots) {
        this((mask & 1) != 0 ? g3.v_2.d : slots, false, null);
    }

    public WeeklyScheduleState(List slots, boolean loading, String error) {
        Intrinsics.checkNotNullParameter(slots, "slots");
        this.slots = slots;
        this.loading = loading;
        this.error = error;
    }

    /**
     * Both loading and error are replaced, so passing null for error clears a previous message.
     */
    public static WeeklyScheduleState copy(WeeklyScheduleState state, boolean loading, String error) {
        List list = state.slots;
        state.getClass();
        Intrinsics.checkNotNullParameter(list, "slots");
        return new WeeklyScheduleState(list, loading, error);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeeklyScheduleState)) {
            return false;
        }
        WeeklyScheduleState weeklyScheduleState = (WeeklyScheduleState) obj;
        if (!Intrinsics.areEqual(this.slots, weeklyScheduleState.slots)) {
            return false;
        }
        if (this.loading != weeklyScheduleState.loading) {
            return false;
        }
        return Intrinsics.areEqual(this.error, weeklyScheduleState.error);
    }

    @Override
    public final int hashCode() {
        // The slots hash comes first, then loading, then error, or 0 when it is null.
        int combined = c.b_2.c(this.slots.hashCode() * 31, 31, this.loading);
        String error = this.error;
        return combined + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("WeeklyScheduleState(slots=").append(this.slots).append(", loading=").append(this.loading).append(", error=");
        return c.b_2.g(append, this.error, ")");
    }
}
