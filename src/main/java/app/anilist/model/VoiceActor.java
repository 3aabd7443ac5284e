/*
 * Immutable record of an id and three strings: name, nativeName and image. Equality compares the
 * four fields in declaration order and hashing folds them in the same order. CastMember and
 * VoiceActorProfile hold instances of it, so this equality drives theirs too.
 */
package app.anilist.model;

import C.ComposerCacheKt;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceActor {
    public final int id;
    public final String name;
    /**
     * May be null. equals treats two nulls as equal, and hashCode adds 0 for null.
     */
    public final String nativeName;
    public final String image;

    public VoiceActor(int i, String str, String str2, String str3) {
        this.id = i;
        this.name = str;
        this.nativeName = str2;
        this.image = str3;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VoiceActor)) {
            return false;
        }
        VoiceActor voiceActor = (VoiceActor) o;
        if (this.id != voiceActor.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, voiceActor.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nativeName, voiceActor.nativeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, voiceActor.image)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The name is folded in through the helper after the id seed. nativeName and image each
        // add their hash, or 0 when null, with a multiplication by 31 between them. For id 3 the
        // seed passed in is 3*31 = 93.
        int combine = ComposerCacheKt.combine(this.name, (Integer.hashCode(this.id) + 0) * 31, 31);
        String str = this.nativeName;
        int hashCode = (combine + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.image;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("VoiceActor(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", nativeName=");
        sb.append(this.nativeName);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(")");
        return sb.toString();
    }
}
