/*
 * Immutable pair of a cached value and the clock time at which it stops being valid, as built by
 * ExpiringCache.put. The value may be null, and expiresAt is compared against that cache's clock
 * on every read.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

public final class CacheEntry {
    public final Object value;
    public final long expiresAt;

    public CacheEntry(long expiresAt, Object value) {
        this.value = value;
        this.expiresAt = expiresAt;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheEntry)) {
            return false;
        }
        CacheEntry entry = (CacheEntry) other;
        return Intrinsics.areEqual(this.value, entry.value) && this.expiresAt == entry.expiresAt;
    }

    public int hashCode() {
        Object obj = this.value;
        // A null value contributes 0, so a null-valued entry hashes from expiresAt alone.
        return ((obj == null ? 0 : obj.hashCode()) * 31) + Long.hashCode(this.expiresAt);
    }

    public String toString() {
        return "Entry(value=" + this.value + ", expiresAt=" + this.expiresAt + ")";
    }
}
