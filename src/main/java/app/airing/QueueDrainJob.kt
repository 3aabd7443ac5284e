/*
 * Runs the accounts sync worker in the caller's coroutine, with no refresh afterwards.
 */
package app.airing

internal suspend fun FeedStore.drainQueue() {
    accounts.runSyncWorker()
}
