/*
 * Holds one page of Media results with a flag saying whether another page exists; equality,
 * hashing and the text form all use both fields.
 */
package app.anilist.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MediaPage {
    public final List<Media> items;
    public final boolean hasNext;

    public MediaPage(List<Media> items, boolean hasNext) {
        // Rejects a null list at construction, so items is never null afterward.
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.hasNext = hasNext;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaPage)) {
            return false;
        }
        MediaPage mediaPage = (MediaPage) obj;
        if (!Intrinsics.areEqual(this.items, mediaPage.items)) {
            return false;
        }
        return this.hasNext == mediaPage.hasNext;
    }

    @Override
    public final int hashCode() {
        // The hash is items.hashCode() times 31 plus the Boolean hash of hasNext.
        return Boolean.hashCode(this.hasNext) + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MediaPage(items=" + this.items + ", hasNext=" + this.hasNext + ")";
    }
}
