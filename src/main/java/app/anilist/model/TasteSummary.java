/*
 * Immutable holder of a count, an optional percentage and two lists. Equality compares all four
 * fields in declaration order, and hashing folds them in the same order. Null checks in equals
 * come from areEqual, but hashCode dereferences both lists.
 */
package app.anilist.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TasteSummary {
    public final int sharedCount;
    /**
     * Nullable. Null and 0 both hash as 0 but are unequal in equals.
     */
    public final Integer affinityPercent;
    public final List sharedFavorites;
    public final List picksForYou;

    public TasteSummary(int i, Integer num, List list, List list2) {
        this.sharedCount = i;
        this.affinityPercent = num;
        this.sharedFavorites = list;
        this.picksForYou = list2;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TasteSummary)) {
            return false;
        }
        TasteSummary tasteSummary = (TasteSummary) o;
        if (this.sharedCount != tasteSummary.sharedCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.affinityPercent, tasteSummary.affinityPercent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sharedFavorites, tasteSummary.sharedFavorites)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.picksForYou, tasteSummary.picksForYou)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = (Integer.hashCode(this.sharedCount) + 0) * 31;
        Integer num = this.affinityPercent;
        // The fields are folded in the order sharedCount, affinityPercent, sharedFavorites,
        // picksForYou, multiplying by 31 between each. For sharedCount 2 and a null percentage the
        // total reaches 62, then (62+0)*31 = 1922, before the list hashes are added. Both lists
        // must be non-null.
        return this.picksForYou.hashCode() + ((this.sharedFavorites.hashCode() + ((hashCode + (num == null ? 0 : num.hashCode())) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TasteSummary(sharedCount=");
        sb.append(this.sharedCount);
        sb.append(", affinityPercent=");
        sb.append(this.affinityPercent);
        sb.append(", sharedFavorites=");
        sb.append(this.sharedFavorites);
        sb.append(", picksForYou=");
        sb.append(this.picksForYou);
        sb.append(")");
        return sb.toString();
    }
}
