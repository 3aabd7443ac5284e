/*
 * Value type for one public profile: a required id plus an optional display name and avatar URL,
 * with value equality over all three fields.
 */
package anilist.api;

import kotlin.jvm.internal.Intrinsics;
import util.Util;

public final class PublicProfile {
    public final String id;
    public final String displayName;
    public final String avatarUrl;

    public PublicProfile(String id, String displayName, String avatarUrl) {
        this.id = id;
        this.displayName = displayName;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PublicProfile)) {
            return false;
        }
        PublicProfile other = (PublicProfile) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(displayName, other.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(avatarUrl, other.avatarUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id is dereferenced, so a null id makes hashCode throw; FetchPublicProfile passes ""
        // rather than null when the id is missing. A null displayName or avatarUrl hashes as 0.
        int result = id.hashCode() * 31;
        result = (result + (displayName == null ? 0 : displayName.hashCode())) * 31;
        return result + (avatarUrl != null ? avatarUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return Util.appendAndFinish(new StringBuilder("PublicProfile(id=").append(id).append(", displayName=")
                .append(displayName).append(", avatarUrl="), avatarUrl, ")");
    }
}
