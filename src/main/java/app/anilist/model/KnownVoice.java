/*
 * Immutable value that links an anime, given by id and title, to a character name and a count
 * called otherCount. Equality and hashing use all four fields.
 */
package app.anilist.model;

import C.q_2;
import kotlin.jvm.internal.Intrinsics;

public final class KnownVoice {
    public final int animeId;
    public final String animeTitle;
    public final String characterName;
    public final int otherCount;

    /**
     * The parameter order is id, count, title, name, which differs from the field order, so
     * callers must pass otherCount second. A null animeTitle or characterName is rejected here.
     */
    public KnownVoice(int animeId, int otherCount, String animeTitle, String characterName) {
        Intrinsics.checkNotNullParameter(animeTitle, "animeTitle");
        Intrinsics.checkNotNullParameter(characterName, "characterName");
        this.animeId = animeId;
        this.animeTitle = animeTitle;
        this.characterName = characterName;
        this.otherCount = otherCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KnownVoice)) return false;
        KnownVoice knownVoice = (KnownVoice) other;
        if (this.animeId != knownVoice.animeId || !Intrinsics.areEqual(this.animeTitle, knownVoice.animeTitle)) return false;
        if (!Intrinsics.areEqual(this.characterName, knownVoice.characterName)) return false;
        return this.otherCount == knownVoice.otherCount;
    }

    @Override
    public final int hashCode() {
        // Folds the same four fields that equals compares, in declaration order, with multiplier
        // 31.
        int afterTitle = q_2.c(this.animeTitle, Integer.hashCode(this.animeId) * 31, 31);
        return Integer.hashCode(this.otherCount) + q_2.c(this.characterName, afterTitle, 31);
    }

    @Override
    public final String toString() {
        return "KnownVoice(animeId=" + this.animeId + ", animeTitle=" + this.animeTitle + ", characterName=" + this.characterName + ", otherCount=" + this.otherCount + ")";
    }
}
