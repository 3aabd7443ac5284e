/*
 * Immutable value for one anime in a voice role listing. It holds an anime id, a title, a cover,
 * an optional year, a format and a list of characters. equals compares all six fields in
 * declaration order, stopping at the first mismatch. hashCode folds the same fields in the same
 * order.
 */
package app.anilist.model;

import C.ComposerCacheKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceRole {
    public final int animeId;
    public final String title;
    public final String coverImage;
    /**
     * Nullable. Two nulls compare equal, and null hashes as 0, the same as a year value of 0
     * would.
     */
    public final Integer year;
    public final String format;
    /**
     * Raw list of unstated element type, compared with areEqual and hashed directly. It must be
     * non-null for hashCode, and order matters when it is a standard List.
     */
    public final List characters;

    public VoiceRole(int i, String str, String str2, Integer num, String str3, List list) {
        this.animeId = i;
        this.title = str;
        this.coverImage = str2;
        this.year = num;
        this.format = str3;
        this.characters = list;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VoiceRole)) {
            return false;
        }
        VoiceRole voiceRole = (VoiceRole) o;
        if (this.animeId != voiceRole.animeId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, voiceRole.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverImage, voiceRole.coverImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, voiceRole.year)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.format, voiceRole.format)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.characters, voiceRole.characters)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The seed is the animeId's hash times 31, and the title is folded in through the helper.
        // coverImage, year and format each add their hash, or 0 when null, and the total is
        // multiplied by 31. The characters hash is added last. For animeId 4 the seed passed in is
        // 124.
        int combine = ComposerCacheKt.combine(this.title, (Integer.hashCode(this.animeId) + 0) * 31, 31);
        String str = this.coverImage;
        int hashCode = (combine + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.year;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.format;
        return this.characters.hashCode() + ((hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("VoiceRole(animeId=");
        sb.append(this.animeId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", coverImage=");
        sb.append(this.coverImage);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", format=");
        sb.append(this.format);
        sb.append(", characters=");
        sb.append(this.characters);
        sb.append(")");
        return sb.toString();
    }
}
