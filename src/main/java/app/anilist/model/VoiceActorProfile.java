/*
 * Pairs a VoiceActor with a list of roles, with equality, hashing and text over both.
 */
package app.anilist.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceActorProfile {
    public final VoiceActor actor;
    public final List roles;

    public VoiceActorProfile(VoiceActor voiceActor, List list) {
        this.actor = voiceActor;
        this.roles = list;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VoiceActorProfile)) {
            return false;
        }
        VoiceActorProfile voiceActorProfile = (VoiceActorProfile) o;
        if (!Intrinsics.areEqual(this.actor, voiceActorProfile.actor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roles, voiceActorProfile.roles)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Both actor and roles are dereferenced here, so hashing needs them non-null, while equals
        // compares them with areEqual, which accepts null.
        return this.roles.hashCode() + (this.actor.hashCode() * 31);
    }

    public final String toString() {
        return "VoiceActorProfile(actor=" + this.actor + ", roles=" + this.roles + ")";
    }
}
