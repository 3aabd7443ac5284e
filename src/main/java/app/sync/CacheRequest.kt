package app.sync

/**
 * The name the auth code (AnimeRepository's sign-in, OAuth and auth-retry steps) gives the sync
 * store it keeps across a suspension; the store is [SyncStore].
 */
abstract class CacheRequest
