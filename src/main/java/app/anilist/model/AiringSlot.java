/*
 * Immutable value for one scheduled episode: a slot id, an episode number, a long airing time and
 * the Media it belongs to. Equality, hashing and text cover all four fields.
 */
package app.anilist.model;

import c.HashUtil;

import t.HashMixer;

import kotlin.jvm.internal.Intrinsics;

public final class AiringSlot {
    public final int id;
    public final int episode;
    /**
     * Compared exactly in equals, so two slots that differ by any amount here are unequal.
     */
    public final long airingAt;
    public final Media media;

    public AiringSlot(int i, int i2, long j, Media media) {
        this.id = i;
        this.episode = i2;
        this.airingAt = j;
        this.media = media;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AiringSlot)) {
            return false;
        }
        AiringSlot airingSlot = (AiringSlot) o;
        if (this.id != airingSlot.id) {
            return false;
        }
        if (this.episode != airingSlot.episode) {
            return false;
        }
        if (this.airingAt != airingSlot.airingAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.media, airingSlot.media)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from the id's hash times 31 and folds in episode, then airingAt, through the
        // helpers. The media hash is added last. Media is dereferenced here, so hashing needs it
        // non-null, while equals compares it with areEqual, which accepts null.
        return this.media.hashCode() + HashUtil.mixLong(HashMixer.mixInt(this.episode, (Integer.hashCode(this.id) + 0) * 31, 31), 31, this.airingAt);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AiringSlot(id=");
        sb.append(this.id);
        sb.append(", episode=");
        sb.append(this.episode);
        sb.append(", airingAt=");
        sb.append(this.airingAt);
        sb.append(", media=");
        sb.append(this.media);
        sb.append(")");
        return sb.toString();
    }
}
