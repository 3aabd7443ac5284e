/*
 * Immutable bundle of four anime lists that FileWriteAction encodes to the discover cache file.
 * Equality and hashing cover all four lists, in the order trending, releasing, top, recommended.
 */
package app.cache;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoverSnapshot {
    public final List recommended;
    public final List releasing;
    public final List top;
    public final List trending;

    /**
     * Arguments arrive as trending, releasing, top, recommended, which is not the field
     * declaration order. Each argument must be non-null, or checkNotNullParameter throws before
     * anything is stored.
     */
    public DiscoverSnapshot(List list, List list2, List list3, List list4) {
        Intrinsics.checkNotNullParameter(list, "trending");
        Intrinsics.checkNotNullParameter(list2, "releasing");
        Intrinsics.checkNotNullParameter(list3, "top");
        Intrinsics.checkNotNullParameter(list4, "recommended");
        // The lists are stored as passed, not copied. A later change to a caller's list therefore
        // changes what equals and hashCode return.
        this.trending = list;
        this.releasing = list2;
        this.top = list3;
        this.recommended = list4;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiscoverSnapshot)) {
            return false;
        }
        DiscoverSnapshot discoverSnapshot = (DiscoverSnapshot) other;
        return Intrinsics.areEqual(this.trending, discoverSnapshot.trending) && Intrinsics.areEqual(this.releasing, discoverSnapshot.releasing) && Intrinsics.areEqual(this.top, discoverSnapshot.top) && Intrinsics.areEqual(this.recommended, discoverSnapshot.recommended);
    }

    public int hashCode() {
        return (((((this.trending.hashCode() * 31) + this.releasing.hashCode()) * 31) + this.top.hashCode()) * 31) + this.recommended.hashCode();
    }

    public String toString() {
        return "DiscoverSnapshot(trending=" + this.trending + ", releasing=" + this.releasing + ", top=" + this.top + ", recommended=" + this.recommended + ")";
    }
}
