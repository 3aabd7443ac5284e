/*
 * Pairs a local AnimeEntity with the remote row's deletedAt value and a flag for whether the row
 * carried a notes column, with value equality over all three fields.
 */
package anilist.api;

import app.data.local.AnimeEntity;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteRow {
    public final AnimeEntity entity;
    /**
     * Nullable; a null and a value are unequal in equals, and a null hashes as 0.
     */
    public final Long deletedAt;
    public final boolean hasNotesColumn;

    public RemoteRow(AnimeEntity entity, Long deletedAt, boolean hasNotesColumn) {
        this.entity = entity;
        this.deletedAt = deletedAt;
        this.hasNotesColumn = hasNotesColumn;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RemoteRow)) {
            return false;
        }
        RemoteRow other = (RemoteRow) o;
        if (!Intrinsics.areEqual(entity, other.entity)) {
            return false;
        }
        if (!Intrinsics.areEqual(deletedAt, other.deletedAt)) {
            return false;
        }
        return hasNotesColumn == other.hasNotesColumn;
    }

    @Override
    public final int hashCode() {
        // entity is dereferenced, so it must be non-null for hashing; the boolean is added last,
        // without a further multiply.
        int result = entity.hashCode() * 31;
        result = (result + (deletedAt == null ? 0 : deletedAt.hashCode())) * 31;
        return Boolean.hashCode(hasNotesColumn) + result;
    }

    @Override
    public final String toString() {
        return "RemoteRow(entity=" + entity + ", deletedAt=" + deletedAt + ", hasNotesColumn=" + hasNotesColumn + ")";
    }
}
