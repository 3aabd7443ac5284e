package core;

import java.util.Objects;

// One relation edge kept by AniListParser.parseMediaRelations: its relationType and the related
// anime's id and format.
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
    public boolean equals(Object other) {
        if (!(other instanceof RelationEntry)) return false;
        RelationEntry o = (RelationEntry) other;
        return Objects.equals(relationType, o.relationType) && mediaId == o.mediaId && Objects.equals(format, o.format);
    }

    @Override
    public int hashCode() {
        return Objects.hash(relationType, mediaId, format);
    }

    @Override
    public String toString() {
        return "RelationEntry(relationType=" + relationType + ", mediaId=" + mediaId + ", format=" + format + ')';
    }
}
