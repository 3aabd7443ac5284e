package app.auth;

/**
 * The signed-in account as the account card reads it: the e-mail shown, the time of the last
 * finished sync (ms, 0 when never) and the auto-sync switch. The value is the sync store's
 * {@link app.sync.SyncConfig}, which fills these fields.
 */
public abstract class SecureDataStore {

    public final String email;

    public final long lastSyncTime;

    public final boolean autoSyncEnabled;

    protected SecureDataStore(String email, long lastSyncTime, boolean autoSyncEnabled) {
        this.email = email;
        this.lastSyncTime = lastSyncTime;
        this.autoSyncEnabled = autoSyncEnabled;
    }

    /** True while a session (an access token) is stored. */
    public abstract boolean isLoggedIn();
}
