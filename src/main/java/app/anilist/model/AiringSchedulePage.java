/*
 * Immutable holder pairing a page of airing slots with a flag telling whether another page
 * follows; equals, hashCode and toString use both fields.
 */
package app.anilist.model;

import java.util.List;

public final class AiringSchedulePage {
    /**
     * Typed as Object though the constructor only takes a List of AiringSlot, so callers cast
     * before iterating; equals and hashCode call it directly, so it must be non-null.
     */
    public final Object items;
    public final boolean hasNext;

    public AiringSchedulePage(List<AiringSlot> list, boolean z) {
        this.items = list;
        this.hasNext = z;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AiringSchedulePage)) {
            return false;
        }
        AiringSchedulePage airingSchedulePage = (AiringSchedulePage) o;
        if (!this.items.equals(airingSchedulePage.items)) {
            return false;
        }
        if (this.hasNext != airingSchedulePage.hasNext) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.hasNext) + (this.items.hashCode() * 31);
    }

    public final String toString() {
        return "AiringSchedulePage(items=" + this.items + ", hasNext=" + this.hasNext + ")";
    }
}
