/*
 * Value wrapper around a response body string. Equality and hashing depend only on that body, so
 * two instances with the same text are interchangeable as map keys.
 */
package anilist.api;

import kotlin.jvm.internal.Intrinsics;

public final class Success {
    public final String body;

    public Success(String body) {
        this.body = body;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Success)) {
            return false;
        }
        Success other = (Success) object;
        // Intrinsics.areEqual compares in a way that allows null, so two instances whose bodies
        // are both null count as equal.
        if (!Intrinsics.areEqual(this.body, other.body)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.body.hashCode();
    }

    @Override
    public final String toString() {
        // For example, a body of ok prints as Success(body=ok).
        return new StringBuilder("Success(body=").append(this.body).append(")").toString();
    }
}
