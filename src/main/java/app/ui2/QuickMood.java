/*
 * A value that pairs a display label with the SearchFilters it applies. Two moods are equal when
 * both the label and the filters are equal, and hashCode combines the same two fields.
 */
package app.ui2;

import app.anilist.model.SearchFilters;
import kotlin.jvm.internal.Intrinsics;

public final class QuickMood {
    public final SearchFilters filters;
    public final String label;

    public QuickMood(String str, SearchFilters searchFilters) {
        Intrinsics.checkNotNullParameter(str, "label");
        this.label = str;
        this.filters = searchFilters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuickMood)) {
            return false;
        }
        QuickMood quickMood = (QuickMood) obj;
        return Intrinsics.areEqual(this.label, quickMood.label) && Intrinsics.areEqual(this.filters, quickMood.filters);
    }

    @Override
    public final int hashCode() {
        // Computed as the filters hash plus 31 times the label hash, so equal moods hash alike, as
        // equals requires.
        return this.filters.hashCode() + (this.label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "QuickMood(label=" + this.label + ", filters=" + this.filters + ")";
    }
}
