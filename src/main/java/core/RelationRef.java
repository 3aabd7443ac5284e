package core;

import java.util.Objects;

// A related anime in ChainNode.prequels / sequels / extras: its id and format.
public final class RelationRef {
    public final int mediaId;
    public final String format;

    public RelationRef(int mediaId, String format) {
        this.mediaId = mediaId;
        this.format = format;
    }

    public int getMediaId() {
        return mediaId;
    }

    public String getFormat() {
        return format;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RelationRef)) return false;
        RelationRef o = (RelationRef) other;
        return mediaId == o.mediaId && Objects.equals(format, o.format);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mediaId, format);
    }

    @Override
    public String toString() {
        return "RelationRef(mediaId=" + mediaId + ", format=" + format + ')';
    }
}
