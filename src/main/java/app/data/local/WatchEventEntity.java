/*
 * Immutable value for one watch_events row holding id, animeId, episode and watchedAt, compared,
 * hashed and printed field by field.
 */
package app.data.local;

import numbers.IntHashing;

/**
 * One logged watch of an episode.
 */
public final class WatchEventEntity {
    /**
     * Is 0 for events built with the three-argument constructor; events mapped from query rows
     * carry their stored id.
     */
    public final long id;
    public final int animeId;
    public final int episode;
    public final long watchedAt;

    /**
     * Delegates with id 0L; the four-argument form takes id third, after episode, not first.
     */
    public WatchEventEntity(int animeId, int episode, long watchedAt) {
        this(animeId, episode, 0L, watchedAt);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchEventEntity)) {
            return false;
        }
        WatchEventEntity event = (WatchEventEntity) other;
        if (id != event.id) {
            return false;
        }
        if (animeId != event.animeId) {
            return false;
        }
        if (episode != event.episode) {
            return false;
        }
        return watchedAt == event.watchedAt;
    }

    @Override
    public final int hashCode() {
        // Mixes id, animeId, episode and watchedAt in the order that equals checks them, using a
        // multiplier of 31 at each step.
        int result = Long.hashCode(id) * 31;
        result = IntHashing.add(animeId, result, 31);
        result = IntHashing.add(episode, result, 31);
        return Long.hashCode(watchedAt) + result;
    }

    @Override
    public final String toString() {
        return "WatchEventEntity(id=" + id + ", animeId=" + animeId + ", episode=" + episode + ", watchedAt="
                + watchedAt + ")";
    }

    public WatchEventEntity(int animeId, int episode, long id, long watchedAt) {
        this.id = id;
        this.animeId = animeId;
        this.episode = episode;
        this.watchedAt = watchedAt;
    }
}
