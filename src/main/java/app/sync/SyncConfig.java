package app.sync;

import app.auth.SecureDataStore;

/**
 * One reading of the sync store: the server endpoint and key the user entered, the session
 * tokens and user, the pull/sync timestamps (ms) and the switches. Absent values read as "", 0,
 * auto sync on and profile private.
 */
public final class SyncConfig extends SecureDataStore {

    public final String url;

    public final String apiKey;

    public final String accessToken;

    public final String refreshToken;

    public final String userId;

    /** Newest server updatedAt already pulled. */
    public final long lastPull;

    /** Whether the library is shown as a public profile (the profile switch). */
    public final boolean updatesEnabled;

    public SyncConfig(String url, String apiKey, String accessToken, String refreshToken,
            String userId, String email, long lastPull, long lastSyncAt, boolean autoSync,
            boolean updatesEnabled) {
        super(email, lastSyncAt, autoSync);
        this.url = url;
        this.apiKey = apiKey;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.userId = userId;
        this.lastPull = lastPull;
        this.updatesEnabled = updatesEnabled;
    }

    /**
     * The endpoint is usable: an http(s) URL and a key longer than 20 characters, the same check
     * AnimeSyncRepository makes before it syncs.
     */
    public boolean hasCredentials() {
        return url.startsWith("http") && apiKey.length() > 20;
    }

    /** A session is stored: the access token is not blank. */
    public boolean getHasSession() {
        return !accessToken.isBlank();
    }

    public boolean getAutoSync() {
        return autoSyncEnabled;
    }

    @Override
    public boolean isLoggedIn() {
        return getHasSession();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncConfig o)) {
            return false;
        }
        return url.equals(o.url) && apiKey.equals(o.apiKey) && accessToken.equals(o.accessToken)
                && refreshToken.equals(o.refreshToken) && userId.equals(o.userId)
                && email.equals(o.email) && lastPull == o.lastPull
                && lastSyncTime == o.lastSyncTime && autoSyncEnabled == o.autoSyncEnabled
                && updatesEnabled == o.updatesEnabled;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(url, apiKey, accessToken, refreshToken, userId, email,
                lastPull, lastSyncTime, autoSyncEnabled, updatesEnabled);
    }
}
