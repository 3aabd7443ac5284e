package core;

import java.util.Objects;

/**
 * A related media of a ChainNode (an element of its prequels, sequels and extras): the AniList id
 * and format.
 */
public final class RelationRef {
    public final int mediaId;
    public final String format;

    public RelationRef(int mediaId, String format) {
        this.mediaId = mediaId;
        this.format = format;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RelationRef)) return false;
        RelationRef other = (RelationRef) o;
        return mediaId == other.mediaId && Objects.equals(format, other.format);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(mediaId) * 31 + (format == null ? 0 : format.hashCode());
    }

    @Override
    public final String toString() {
        return "RelationRef(mediaId=" + mediaId + ", format=" + format + ")";
    }
}
