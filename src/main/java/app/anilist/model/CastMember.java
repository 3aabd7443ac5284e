/*
 * Immutable value for one character in a cast: the character's id, name and image, a main flag and
 * an optional VoiceActor. Equality compares all five fields in declaration order, and hashing
 * folds them in the same order. getVoiceActor is the only accessor besides the public fields.
 */
package app.anilist.model;

import C.ComposerCacheKt;

import c.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class CastMember {
    public final int characterId;
    public final String characterName;
    public final String characterImage;
    /**
     * Compared like any other field, so the same character recorded once as main and once not
     * gives two unequal entries.
     */
    public final boolean main;
    public final VoiceActor voiceActor;

    public CastMember(int i, String str, String str2, boolean z, VoiceActor voiceActor) {
        this.characterId = i;
        this.characterName = str;
        this.characterImage = str2;
        this.main = z;
        this.voiceActor = voiceActor;
    }

    public final VoiceActor getVoiceActor() {
        return this.voiceActor;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CastMember)) {
            return false;
        }
        CastMember castMember = (CastMember) o;
        if (this.characterId != castMember.characterId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.characterName, castMember.characterName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.characterImage, castMember.characterImage)) {
            return false;
        }
        if (this.main != castMember.main) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voiceActor, castMember.voiceActor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The running hash starts at the id's hash times 31 and folds in characterName through the
        // helper. characterImage then adds its hash, or 0 when null. For characterId 7 the seed
        // passed in is 7*31 = 217.
        int combine = ComposerCacheKt.combine(this.characterName, (Integer.hashCode(this.characterId) + 0) * 31, 31);
        String str = this.characterImage;
        int mixBoolean = HashUtil.mixBoolean((combine + (str == null ? 0 : str.hashCode())) * 31, 31, this.main);
        VoiceActor voiceActor = this.voiceActor;
        // voiceActor adds 0 when null, so entries without an actor still hash without error.
        return mixBoolean + (voiceActor != null ? voiceActor.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CastMember(characterId=");
        sb.append(this.characterId);
        sb.append(", characterName=");
        sb.append(this.characterName);
        sb.append(", characterImage=");
        sb.append(this.characterImage);
        sb.append(", main=");
        sb.append(this.main);
        sb.append(", voiceActor=");
        sb.append(this.voiceActor);
        sb.append(")");
        return sb.toString();
    }
}
