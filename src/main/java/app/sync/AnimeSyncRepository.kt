/*
 * Pushes locally dirty anime rows to a remote API and marks them clean, then fetches rows changed
 * since the last pull and merges them into the DAO by timestamp. The merge keeps newer local rows,
 * stores remote deletions as tombstones, and records one watch event per newly gained episode when
 * a page DAO is present. The highest remote timestamp seen and the sync time are then saved for
 * the next pull. refreshSession runs sync under a mutex after checking the configuration, and
 * retries once after refreshing tokens on a 401.
 */
package app.sync

import anilist.api.AniListClient
import anilist.api.ApiException
import app.data.local.AnimeDao
import app.data.local.PageDao
import app.data.local.WatchEventEntity
import app.data.local.copy
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

class AnimeSyncRepository(
    private val dao: AnimeDao, private val apiClient: AniListClient, private val animeStore: SyncStore, private val pageDao: PageDao?
) {
    /**
     * Serializes refreshSession calls; calling sync directly does not take this lock.
     */
    private val mutex = Mutex()
    private val clock: () -> Long = { System.currentTimeMillis() }

    suspend fun sync(config: SyncConfig): SyncSuccess {
        val dirty = dao.readDirty()
        if (dirty.isNotEmpty()) {
            withContext(Dispatchers.IO) { apiClient.pushAnime(dirty, config.accessToken, config.userId) }
        }
        // This is reached only if pushAnime did not throw; when dirty is empty, nothing is pushed
        // or marked.
        dirty.forEach { dao.markClean(it.id, it.updatedAt) }
        val remoteRows = withContext(Dispatchers.IO) { apiClient.fetchAnime(config.lastPull, config.accessToken) }
        // Remote timestamps are capped at five minutes ahead of the local clock
        val threshold = clock() + 300_000L
        var applied = 0
        var pulledMax = config.lastPull
        for (remote in remoteRows) {
            // For example, a row stamped ten minutes ahead is stored as now plus five minutes;
            // pulledMax also rises for rows skipped below.
            val serverTime = remote.entity.updatedAt.coerceAtMost(threshold)
            pulledMax = maxOf(pulledMax, serverTime)
            val local = dao.findById(remote.entity.id)
            val entity = remote.entity
            val deletedAt = remote.deletedAt
            // Any remote row strictly older than the local row is skipped, while equal timestamps
            // let the remote row overwrite it.
            if (local != null) {
                val remoteUpdated = entity.updatedAt
                val localUpdated = local.updatedAt
                // Local changes that are newer than the remote row are kept
                if (local.dirty && localUpdated > remoteUpdated ||
                    local.deletedAt != null && deletedAt == null && localUpdated > remoteUpdated ||
                    remoteUpdated < localUpdated
                ) continue
            }
            if (deletedAt != null) {
                dao.upsert(entity.copy(updatedAt = serverTime, dirty = false, deletedAt = deletedAt))
            } else {
                // A missing or deleted local row counts as zero progress, so restoring it records
                // events from episode one.
                val previousProgress = if (local?.deletedAt == null && local != null) local.progress else 0
                val merged = entity.copy(
                    updatedAt = serverTime,
                    dirty = false,
                    notes = if (remote.hasNotesColumn || entity.notes != null) entity.notes else local?.notes,
                    rewatchCount = maxOf(entity.rewatchCount, local?.rewatchCount ?: 0)
                )
                dao.upsert(merged)
                // For example, local progress 3 and remote progress 5 insert events for episodes 4
                // and 5 with one shared timestamp, which falls back to now when the server time is
                // not positive.
                if (pageDao != null && merged.progress > previousProgress) {
                    val watchedAt = serverTime.takeIf { it > 0L } ?: clock()
                    // One event for every newly watched episode
                    val events = (previousProgress + 1..merged.progress).map {
                        WatchEventEntity(merged.id, it, watchedAt)
                    }
                    pageDao.insertAll(events)
                }
            }
            applied++
        }
        val syncedAt = clock()
        val lastPull = pulledMax
        // If an exception is thrown before this point, the old lastPull is kept and the same rows
        // are fetched again.
        animeStore.context.dataStore.edit { prefs ->
            prefs[SyncStore.LAST_PULL] = lastPull
            prefs[SyncStore.LAST_SYNC_AT] = syncedAt
        }
        return SyncSuccess(dirty.size, applied, syncedAt)
    }

    suspend fun refreshSession(force: Boolean): SyncResult =
        mutex.withLock {
            var config = animeStore.config.first()
            // Returns SyncSkipped when the URL lacks an http prefix, the key is 20 characters or
            // fewer, there is no session, or auto sync is off and force is false.
            val valid = config.url.startsWith("http") && config.apiKey.length > 20
            if (!valid) return@withLock SyncSkipped
            if (!config.hasSession) return@withLock SyncSkipped
            if (!config.autoSync && !force) return@withLock SyncSkipped
            apiClient.configure(config.url, config.apiKey)
            try {
                sync(config)
            } catch (e: ApiException) {
                // Only a 401 with a stored refresh token triggers a refresh; the new tokens are
                // saved and the config is reread so the retry uses them, and any failure in the
                // retry becomes a SyncFailure.
                if (e.code != 401 || config.refreshToken.isBlank()) {
                    SyncFailure(e.message ?: "Eşitleme hatası")
                } else {
                    runCatching {
                        val path = "/auth/v1/token?grant_type=refresh_token"
                        val body = JSONObject().put("refresh_token", config.refreshToken)
                        val session = withContext(Dispatchers.IO) { apiClient.requestSession(path, body) }
                        val accessToken = session.accessToken
                        val refreshToken = session.refreshToken
                        animeStore.context.dataStore.edit { prefs ->
                            prefs[SyncStore.ACCESS_TOKEN] = accessToken
                            prefs[SyncStore.REFRESH_TOKEN] = refreshToken
                        }
                        config = animeStore.config.first()
                        sync(config)
                    }.getOrElse { SyncFailure(it.message ?: "Oturum yenilenemedi") }
                }
            } catch (e: Exception) {
                SyncFailure(e.message ?: "Bağlantı hatası")
            }
        }
}
