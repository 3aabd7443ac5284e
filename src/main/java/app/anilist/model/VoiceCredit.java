/*
 * Immutable credit tying an actor id and a character id to a character name. Equality compares the
 * two ids first and then the name. Hashing folds the fields in the same order.
 */
package app.anilist.model;

import c.HashUtil;

import t.HashMixer;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceCredit {
    public final int actorId;
    public final int characterId;
    public final String characterName;

    /**
     * Arguments come in a different order from the fields: the name first, then actorId, then
     * characterId. new VoiceCredit("Name", 10, 20) gives actorId 10 and characterId 20.
     */
    public VoiceCredit(String str, int i, int i2) {
        this.actorId = i;
        this.characterId = i2;
        this.characterName = str;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VoiceCredit)) {
            return false;
        }
        VoiceCredit voiceCredit = (VoiceCredit) o;
        if (this.actorId != voiceCredit.actorId) {
            return false;
        }
        if (this.characterId != voiceCredit.characterId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.characterName, voiceCredit.characterName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // characterName is dereferenced, so hashing requires it non-null.
        return this.characterName.hashCode() + HashMixer.mixInt(this.characterId, (Integer.hashCode(this.actorId) + 0) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("VoiceCredit(actorId=");
        sb.append(this.actorId);
        sb.append(", characterId=");
        sb.append(this.characterId);
        sb.append(", characterName=");
        return HashUtil.appendField(sb, this.characterName, ")");
    }
}
