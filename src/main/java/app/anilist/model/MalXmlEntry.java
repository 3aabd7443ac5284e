/*
 * Immutable list-entry record holding an id, a title, total and watched episode counts, an
 * optional score, a StatusLabels status, a rewatch count and notes. Equality and hashing cover all
 * eight fields, so two entries differ if any one field differs, notes included.
 */
package app.anilist.model;

import C.q_2;
import kotlin.jvm.internal.Intrinsics;
import t.i_2;

public final class MalXmlEntry {
    public final int malId;
    public final String title;
    /**
     * totalEpisodes and score may be null, while watchedEpisodes and rewatchCount are primitives
     * and can never be absent.
     */
    public final Integer totalEpisodes;
    public final int watchedEpisodes;
    public final Integer score;
    /**
     * status must not be null, because hashCode calls status.hashCode(). equals compares it with
     * != (by reference).
     */
    public final StatusLabels status;
    public final int rewatchCount;
    public final String notes;

    /**
     * No argument is null-checked here.
     */
    public MalXmlEntry(int malId, String title, Integer totalEpisodes, int watchedEpisodes, Integer score, StatusLabels status, int rewatchCount, String notes) {
        this.malId = malId;
        this.title = title;
        this.totalEpisodes = totalEpisodes;
        this.watchedEpisodes = watchedEpisodes;
        this.score = score;
        this.status = status;
        this.rewatchCount = rewatchCount;
        this.notes = notes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MalXmlEntry)) return false;
        MalXmlEntry other = (MalXmlEntry) o;
        if (this.malId != other.malId) return false;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (!Intrinsics.areEqual(this.totalEpisodes, other.totalEpisodes)) return false;
        if (this.watchedEpisodes != other.watchedEpisodes) return false;
        if (!Intrinsics.areEqual(this.score, other.score)) return false;
        if (this.status != other.status) return false;
        if (this.rewatchCount != other.rewatchCount) return false;
        return Intrinsics.areEqual(this.notes, other.notes);
    }

    @Override
    public final int hashCode() {
        int afterTitle = q_2.c(this.title, Integer.hashCode(this.malId) * 31, 31);
        Integer total = this.totalEpisodes;
        int afterWatched = i_2.b(this.watchedEpisodes, (afterTitle + (total == null ? 0 : total.hashCode())) * 31, 31);
        Integer scoreValue = this.score;
        // Nullable fields add 0 when null. status is folded between score and rewatchCount, the
        // same order as in the constructor.
        int afterRewatch = i_2.b(this.rewatchCount, (this.status.hashCode() + ((afterWatched + (scoreValue == null ? 0 : scoreValue.hashCode())) * 31)) * 31, 31);
        String notesValue = this.notes;
        return afterRewatch + (notesValue != null ? notesValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MalXmlEntry(malId=" + this.malId + ", title=" + this.title + ", totalEpisodes=" + this.totalEpisodes + ", watchedEpisodes=" + this.watchedEpisodes + ", score=" + this.score + ", status=" + this.status + ", rewatchCount=" + this.rewatchCount + ", notes=" + this.notes + ")";
    }
}
