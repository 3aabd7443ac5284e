/*
 * Value type for a token's state: an active flag plus nullable prefix, creation and last-use
 * strings, compared and hashed field by field.
 */
package anilist.api;

import kotlin.jvm.internal.Intrinsics;

// MCPトークンの状態。トークン本体は持たず、先頭部分のみを保持する。
public final class McpTokenStatus {
    public final boolean active;
    public final String tokenPrefix;
    public final String createdAt;
    public final String lastUsedAt;

    /**
     * Default state: inactive, with no prefix and no timestamps.
     */
    public McpTokenStatus() {
        this(false, null, null, null);
    }

    public McpTokenStatus(boolean active, String tokenPrefix, String createdAt, String lastUsedAt) {
        this.active = active;
        this.tokenPrefix = tokenPrefix;
        this.createdAt = createdAt;
        this.lastUsedAt = lastUsedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof McpTokenStatus)) {
            return false;
        }
        McpTokenStatus mcpTokenStatus = (McpTokenStatus) other;
        return this.active == mcpTokenStatus.active && Intrinsics.areEqual(this.tokenPrefix, mcpTokenStatus.tokenPrefix) && Intrinsics.areEqual(this.createdAt, mcpTokenStatus.createdAt) && Intrinsics.areEqual(this.lastUsedAt, mcpTokenStatus.lastUsedAt);
    }

    @Override
    public final int hashCode() {
        // Null strings hash as 0, so two all-null default instances are equal and hash alike, as
        // equals requires.
        int hash = ((Boolean.hashCode(this.active) * 31) + (this.tokenPrefix == null ? 0 : this.tokenPrefix.hashCode())) * 31;
        String created = this.createdAt;
        int hash2 = (hash + (created == null ? 0 : created.hashCode())) * 31;
        String lastUsed = this.lastUsedAt;
        return hash2 + (lastUsed != null ? lastUsed.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "McpTokenStatus(active=" + this.active + ", tokenPrefix=" + this.tokenPrefix + ", createdAt=" + this.createdAt + ", lastUsedAt=" + this.lastUsedAt + ')';
    }
}
