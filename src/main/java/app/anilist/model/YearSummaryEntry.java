/*
 * Immutable entry holding an id, a required title and an optional cover image. Equality, hashing
 * and text cover all three fields. YearSummary holds one as its longest series.
 */
package app.anilist.model;

import C.ComposerCacheKt;

import c.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class YearSummaryEntry {
    public final int id;
    public final String title;
    public final String coverImage;

    public YearSummaryEntry(int i, String str, String str2) {
        // Title is the only argument checked here. A null title throws before any field is set.
        Intrinsics.checkNotNullParameter(str, "title");
        this.id = i;
        this.title = str;
        this.coverImage = str2;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof YearSummaryEntry)) {
            return false;
        }
        YearSummaryEntry yearSummaryEntry = (YearSummaryEntry) o;
        if (this.id != yearSummaryEntry.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, yearSummaryEntry.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverImage, yearSummaryEntry.coverImage)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The title is hashed without a null check, because the constructor has already rejected
        // null. coverImage adds 0 when null. For id 2 the seed passed in is 62.
        int combine = ComposerCacheKt.combine(this.title, (Integer.hashCode(this.id) + 0) * 31, 31);
        String str = this.coverImage;
        return combine + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("YearSummaryEntry(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", coverImage=");
        // The helper receives the builder, the cover value and the closing text, and its result is
        // returned as the text form.
        return HashUtil.appendField(sb, this.coverImage, ")");
    }
}
