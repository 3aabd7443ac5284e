/*
 * Immutable value pairing an AnimeEntity with an episode number. Equality, hashing and text are
 * built from both fields. The anime must be non-null, and the episode is taken as given with no
 * range check.
 */
package app.cache;

import app.data.local.AnimeEntity;
import kotlin.jvm.internal.Intrinsics;

public final class AiringUpdate {
    public final AnimeEntity anime;
    public final int episode;

    public AiringUpdate(AnimeEntity anime, int i) {
        // Throws at once on a null anime, so hashCode can call anime.hashCode() without guarding
        // against null.
        Intrinsics.checkNotNullParameter(anime, "anime");
        this.anime = anime;
        this.episode = i;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AiringUpdate)) {
            return false;
        }
        AiringUpdate airingUpdate = (AiringUpdate) other;
        return Intrinsics.areEqual(this.anime, airingUpdate.anime) && this.episode == airingUpdate.episode;
    }

    public int hashCode() {
        return (this.anime.hashCode() * 31) + Integer.hashCode(this.episode);
    }

    public String toString() {
        return "AiringUpdate(anime=" + this.anime + ", episode=" + this.episode + ")";
    }
}
