/*
 * Immutable value type: all three fields are final and set only by the constructor, and equality,
 * hashing and text cover every field, so two entries with the same relation type, id and format
 * count as one in sets and maps.
 */
package core;

import java.util.Objects;

/**
 * One AniList relation edge kept by AniListParser.parseMediaRelations: the edge's relationType and
 * the related ANIME node's id and format.
 */
public final class RelationEntry {
    public final String relationType;
    public final int mediaId;
    public final String format;

    public RelationEntry(String relationType, int mediaId, String format) {
        this.relationType = relationType;
        this.mediaId = mediaId;
        this.format = format;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RelationEntry)) return false;
        RelationEntry other = (RelationEntry) o;
        // relationType and format go through Objects.equals, so two null values compare equal.
        return Objects.equals(relationType, other.relationType) && mediaId == other.mediaId && Objects.equals(format, other.format);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(relationType, mediaId, format);
    }

    @Override
    public final String toString() {
        return "RelationEntry(relationType=" + relationType + ", mediaId=" + mediaId + ", format=" + format + ")";
    }
}
