/*
 * Immutable snapshot of a public profile screen: loading and notFound flags, an error message,
 * displayName and avatarUrl, and the library list. Its only constructor takes a bitmask that swaps
 * selected arguments for defaults, so a caller can build a first loading state by passing mask 63
 * and whatever values for the other arguments. Equality, hashing and toString cover all six
 * fields.
 */
package app.airing;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PublicProfileState {

    /*
     * property avatarUrl
     */
    public final String avatarUrl;

    /*
     * property library
     */
    public final List library;

    /*
     * property loading
     */
    public final boolean loading;

    /*
     * property error
     */
    public final String error;

    /*
     * property notFound
     */
    public final boolean notFound;

    /*
     * property displayName
     */
    public final String displayName;

    /**
     * Each set mask bit replaces one argument before assignment: 1 forces loading true, 2 notFound
     * false, 4 error null, 8 displayName null, 16 avatarUrl null, 32 library g3.v_2.d. Example:
     * mask 33 (1 plus 32) keeps the passed notFound and strings but starts loading with the
     * default library.
     */
    public PublicProfileState(boolean loading, boolean notFound, String error, String displayName, String avatarUrl, List library, int mask) {
        if ((mask & 1) != 0) {
            loading = true;
        }
        if ((mask & 2) != 0) {
            notFound = false;
        }
        if ((mask & 4) != 0) {
            error = null;
        }
        if ((mask & 8) != 0) {
            displayName = null;
        }
        if ((mask & 16) != 0) {
            avatarUrl = null;
        }
        if ((mask & 32) != 0) {
            library = g3.v_2.d;
        }
        // Runs after the defaults, so a null library throws only when bit 32 is clear; the
        // nullable strings get no check.
        Intrinsics.checkNotNullParameter(library, "library");
        this.loading = loading;
        this.notFound = notFound;
        this.error = error;
        this.displayName = displayName;
        this.avatarUrl = avatarUrl;
        this.library = library;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublicProfileState)) {
            return false;
        }
        PublicProfileState publicProfileState = (PublicProfileState) obj;
        if (this.loading != publicProfileState.loading) {
            return false;
        }
        if (this.notFound != publicProfileState.notFound) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, publicProfileState.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, publicProfileState.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUrl, publicProfileState.avatarUrl)) {
            return false;
        }
        // library is compared last with Intrinsics.areEqual, like the nullable strings, while the two flags are
        // compared directly.
        return Intrinsics.areEqual(this.library, publicProfileState.library);
    }

    @Override
    public final int hashCode() {
        // Folds loading, notFound, error, displayName and avatarUrl, then adds library's hash
        // without a final multiply; null strings add 0. library is read without a null guard,
        // which the constructor check allows.
        int combined = c.b_2.c(Boolean.hashCode(this.loading) * 31, 31, this.notFound);
        String error = this.error;
        int hashCode = (combined + (error == null ? 0 : error.hashCode())) * 31;
        String displayName = this.displayName;
        int hashCode2 = (hashCode + (displayName == null ? 0 : displayName.hashCode())) * 31;
        String avatarUrl = this.avatarUrl;
        return this.library.hashCode() + ((hashCode2 + (avatarUrl != null ? avatarUrl.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Prints the fields in constructor order: loading, notFound, error, displayName,
        // avatarUrl, then library through the list's own toString.
        StringBuilder append = new StringBuilder("PublicProfileState(loading=").append(this.loading).append(", notFound=").append(this.notFound).append(", error=");
        append.append(this.error).append(", displayName=").append(this.displayName).append(", avatarUrl=");
        append.append(this.avatarUrl).append(", library=").append(this.library).append(")");
        return append.toString();
    }
}
