/*
 * Value type for a signed-in session: access and refresh tokens, email and user id. equals
 * compares them field by field, and hashCode folds them with the multiplier 31.
 */
package anilist.api;

import hashing.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class Session {
    public final String accessToken;
    public final String refreshToken;
    public final String email;
    public final String userId;

    public Session(String accessToken, String refreshToken, String email, String userId) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.email = email;
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Session)) {
            return false;
        }
        Session other = (Session) o;
        if (!Intrinsics.areEqual(accessToken, other.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(refreshToken, other.refreshToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, other.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(userId, other.userId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // accessToken and userId are dereferenced directly, so both must be non-null. refreshToken
        // and email go through HashUtil.addHash, and userId is added last without a further
        // multiply.
        int result = accessToken.hashCode() * 31;
        result = HashUtil.addHash(refreshToken, result, 31);
        result = HashUtil.addHash(email, result, 31);
        return userId.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Session(accessToken=" + accessToken + ", refreshToken=" + refreshToken + ", email=" + email
                + ", userId=" + userId + ")";
    }
}
