/*
 * Immutable sync status: whether a sync is running, when the last one happened as a long, how many
 * items were pushed and pulled, and an optional error. copy derives a new status from an old one,
 * with a bitmask choosing which fields keep their old values. Equality, hashing and toString cover
 * all five fields.
 */
package app.airing;

import kotlin.jvm.internal.Intrinsics;

public final class SyncUiState {

    /*
     * property lastSyncAt
     */
    public final long lastSyncAt;

    /*
     * property syncing
     */
    public final boolean syncing;

    /*
     * property pulled
     */
    public final int pulled;

    /*
     * property error
     */
    public final String error;

    /*
     * property pushed
     */
    public final int pushed;

    /**
     * No field is checked, so negative counts or a zero lastSyncAt are stored as given.
     */
    public SyncUiState(boolean syncing, long lastSyncAt, int pushed, int pulled, String error) {
        this.syncing = syncing;
        this.lastSyncAt = lastSyncAt;
        this.pushed = pushed;
        this.pulled = pulled;
        this.error = error;
    }

    /**
     * Mask bits 1, 2, 4, 8 and 16 keep the old syncing, lastSyncAt, pushed, pulled and error;
     * clear bits take the arguments. Example: mask 30 leaves only bit 1 clear, so just syncing
     * changes and the last time, counts and error carry over.
     */
    public static SyncUiState copy(SyncUiState state, boolean syncing, long lastSyncAt, int pushed, int pulled, String error, int mask) {
        if ((mask & 1) != 0) {
            syncing = state.syncing;
        }
        boolean newSyncing = syncing;
        if ((mask & 2) != 0) {
            lastSyncAt = state.lastSyncAt;
        }
        long newLastSyncAt = lastSyncAt;
        if ((mask & 4) != 0) {
            pushed = state.pushed;
        }
        int newPushed = pushed;
        if ((mask & 8) != 0) {
            pulled = state.pulled;
        }
        if ((mask & 16) != 0) {
            error = state.error;
        }
        // Throws on a null state even for mask 0, when no old field was read.
        state.getClass();
        return new SyncUiState(newSyncing, newLastSyncAt, newPushed, pulled, error);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncUiState)) {
            return false;
        }
        SyncUiState syncUiState = (SyncUiState) obj;
        if (this.syncing != syncUiState.syncing) {
            return false;
        }
        if (this.lastSyncAt != syncUiState.lastSyncAt) {
            return false;
        }
        if (this.pushed != syncUiState.pushed) {
            return false;
        }
        if (this.pulled != syncUiState.pulled) {
            return false;
        }
        return Intrinsics.areEqual(this.error, syncUiState.error);
    }

    @Override
    public final int hashCode() {
        // Folds syncing, lastSyncAt, pushed and pulled in that order, then adds error, or 0 when
        // it is null.
        int combined = c.b_2.b(Boolean.hashCode(this.syncing) * 31, 31, this.lastSyncAt);
        int combined2 = t.i_2.b(this.pulled, t.i_2.b(this.pushed, combined, 31), 31);
        String error = this.error;
        return combined2 + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("SyncUiState(syncing=").append(this.syncing).append(", lastSyncAt=").append(this.lastSyncAt).append(", pushed=").append(this.pushed).append(", ");
        append.append("pulled=").append(this.pulled).append(", error=").append(this.error).append(")");
        return append.toString();
    }
}
