/*
 * Immutable holder of five values: loading and active flags plus the nullable tokenPrefix,
 * lastUsedAt and error strings, with value-based equality. New states come from the full
 * constructor, from the int constructor for the idle state, or from copyLoadingError, which swaps
 * only loading and error.
 */
package app.airing;

import kotlin.jvm.internal.Intrinsics;

public final class McpUiState {

    /*
     * property tokenPrefix
     */
    public final String tokenPrefix;

    /*
     * property active
     */
    public final boolean active;

    /*
     * property lastUsedAt
     */
    public final String lastUsedAt;

    /*
     * property error
     */
    public final String error;

    /*
     * property loading
     */
    public final boolean loading;

    public McpUiState(boolean loading, boolean active, String tokenPrefix, String lastUsedAt, String error) {
        this.loading = loading;
        this.active = active;
        this.tokenPrefix = tokenPrefix;
        this.lastUsedAt = lastUsedAt;
        this.error = error;
    }

    /**
     * Keeps active, tokenPrefix and lastUsedAt from state and replaces both loading and error, so
     * passing null for error clears any earlier message. state must not be null, since its fields
     * are read directly.
     */
    public static McpUiState copyLoadingError(McpUiState state, boolean loading, String error) {
        return new McpUiState(loading, state.active, state.tokenPrefix, state.lastUsedAt, error);
    }

    /**
     * Yields the idle state: not loading, inactive, and all three strings null.
     */
    public McpUiState(int mask) {
        this(false, false, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        // Checks the two flags first, then compares the three strings with Intrinsics.areEqual,
        // which treats two nulls as equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof McpUiState)) {
            return false;
        }
        McpUiState mcpUiState = (McpUiState) obj;
        if (this.loading != mcpUiState.loading) {
            return false;
        }
        if (this.active != mcpUiState.active) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenPrefix, mcpUiState.tokenPrefix)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastUsedAt, mcpUiState.lastUsedAt)) {
            return false;
        }
        return Intrinsics.areEqual(this.error, mcpUiState.error);
    }

    @Override
    public final int hashCode() {
        // Fields fold in the order loading, active, tokenPrefix, lastUsedAt, error, and a null
        // string adds 0.
        int combined = c.b_2.c(Boolean.hashCode(this.loading) * 31, 31, this.active);
        String tokenPrefix = this.tokenPrefix;
        int hashCode = (combined + (tokenPrefix == null ? 0 : tokenPrefix.hashCode())) * 31;
        String lastUsedAt = this.lastUsedAt;
        int hashCode2 = (hashCode + (lastUsedAt == null ? 0 : lastUsedAt.hashCode())) * 31;
        String error = this.error;
        return hashCode2 + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Output reads McpUiState(loading=..., active=..., tokenPrefix=..., lastUsedAt=...,
        // error=...); a null tokenPrefix or lastUsedAt is printed by StringBuilder as null.
        StringBuilder append = new StringBuilder("McpUiState(loading=").append(this.loading).append(", active=").append(this.active).append(", tokenPrefix=");
        append.append(this.tokenPrefix).append(", lastUsedAt=").append(this.lastUsedAt).append(", error=");
        return c.b_2.g(append, this.error, ")");
    }
}
