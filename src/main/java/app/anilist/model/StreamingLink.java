/*
 * Immutable pair of a site and a URL, with equality, hashing and text over both fields.
 */
package app.anilist.model;

import kotlin.jvm.internal.Intrinsics;

public final class StreamingLink {
    public final String site;
    public final String url;

    public StreamingLink(String str, String str2) {
        this.site = str;
        this.url = str2;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StreamingLink)) {
            return false;
        }
        StreamingLink streamingLink = (StreamingLink) o;
        if (!Intrinsics.areEqual(this.site, streamingLink.site)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, streamingLink.url)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computed as site's hash times 31 plus url's hash. Both fields must be non-null for
        // hashing, even though equals accepts nulls through areEqual.
        return this.url.hashCode() + (this.site.hashCode() * 31);
    }

    public final String toString() {
        return "StreamingLink(site=" + this.site + ", url=" + this.url + ")";
    }
}
