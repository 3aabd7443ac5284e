/*
 * Immutable value for an id with optional romaji and English titles. Equality, hashing and text
 * cover all three fields.
 */
package app.anilist.model;

import c.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class TitleEntry {
    public final int id;
    public final String romaji;
    public final String english;

    public TitleEntry(int i, String str, String str2) {
        this.id = i;
        this.romaji = str;
        this.english = str2;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TitleEntry)) {
            return false;
        }
        TitleEntry titleEntry = (TitleEntry) o;
        if (this.id != titleEntry.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.romaji, titleEntry.romaji)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.english, titleEntry.english)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Either title may be null and then adds 0. For id 5 with both titles null: 5*31 = 155,
        // then (155+0)*31 = 4805, plus 0 gives 4805.
        int hashCode = (Integer.hashCode(this.id) + 0) * 31;
        String romaji = this.romaji;
        int combine = (hashCode + (romaji == null ? 0 : romaji.hashCode())) * 31;
        String str = this.english;
        return combine + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TitleEntry(id=");
        sb.append(this.id);
        sb.append(", romaji=");
        sb.append(this.romaji);
        sb.append(", english=");
        // The helper receives the builder, the English value and the closing text, and its result
        // is returned as the text form.
        return HashUtil.appendField(sb, this.english, ")");
    }
}
