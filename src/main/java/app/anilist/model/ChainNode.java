/*
 * Immutable node in a chain of related media. It holds an id, a format, two titles, a cover, an
 * optional episode count and year, and three raw lists named prequels, sequels and extras. equals
 * compares all ten fields in declaration order and stops at the first mismatch. hashCode folds the
 * same ten fields in the same order, multiplying the running total by 31 before each addition.
 */
package app.anilist.model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ChainNode {
    public final int id;
    public final String format;
    public final String titleRomaji;
    public final String titleEnglish;
    public final String coverImage;
    /**
     * Integer rather than int so that absence is null. areEqual treats two nulls as equal, and
     * hashCode counts null as 0.
     */
    public final Integer episodes;
    public final Integer year;
    /**
     * Raw lists whose element type is not fixed here. equals and hashCode dereference all three
     * lists, so they must be non-null. Their order matters for equality.
     */
    public final ArrayList prequels;
    public final ArrayList sequels;
    public final ArrayList extras;

    public ChainNode(int i, String str, String str2, String str3, String str4, Integer num, Integer num2, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3) {
        this.id = i;
        this.format = str;
        this.titleRomaji = str2;
        this.titleEnglish = str3;
        this.coverImage = str4;
        this.episodes = num;
        this.year = num2;
        this.prequels = arrayList;
        this.sequels = arrayList2;
        this.extras = arrayList3;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChainNode)) {
            return false;
        }
        ChainNode chainNode = (ChainNode) o;
        if (this.id != chainNode.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.format, chainNode.format)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleRomaji, chainNode.titleRomaji)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleEnglish, chainNode.titleEnglish)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverImage, chainNode.coverImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episodes, chainNode.episodes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, chainNode.year)) {
            return false;
        }
        if (!this.prequels.equals(chainNode.prequels)) {
            return false;
        }
        if (!this.sequels.equals(chainNode.sequels)) {
            return false;
        }
        if (!this.extras.equals(chainNode.extras)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Seed is the id's hash times 31. Each nullable field then adds its hash, or 0 when null,
        // and the total is multiplied by 31. For id 1 and a null format this gives 31, then
        // (31+0)*31 = 961.
        int hashCode = (Integer.hashCode(this.id) + 0) * 31;
        String str = this.format;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.titleRomaji;
        hashCode2 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        str = this.titleEnglish;
        hashCode2 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        str = this.coverImage;
        hashCode2 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.episodes;
        hashCode2 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        num = this.year;
        // The year is added inside the last expression. The prequels, sequels and extras hashes
        // follow, each after the previous total is multiplied by 31. Larger totals wrap around
        // within int arithmetic.
        return this.extras.hashCode() + ((this.sequels.hashCode() + ((this.prequels.hashCode() + ((hashCode2 + (num != null ? num.hashCode() : 0)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ChainNode(id=");
        sb.append(this.id);
        sb.append(", format=");
        sb.append(this.format);
        sb.append(", titleRomaji=");
        sb.append(this.titleRomaji);
        sb.append(", titleEnglish=");
        sb.append(this.titleEnglish);
        sb.append(", coverImage=");
        sb.append(this.coverImage);
        sb.append(", episodes=");
        sb.append(this.episodes);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", prequels=");
        sb.append(this.prequels);
        sb.append(", sequels=");
        sb.append(this.sequels);
        sb.append(", extras=");
        sb.append(this.extras);
        sb.append(")");
        return sb.toString();
    }
}
