/*
 * Keeps a list of title entries in memory and in a JSON index file, refilled page by page from the
 * client's popular-titles call. readEntries loads the file once under indexLock. maintain,
 * serialized by writeLock, picks a start page from the saved page count and cleanup time, fetches
 * up to page 60, and passes batches to storeEntries, which merges them, records progress and
 * rewrites the file. The shared fields are read and written only while indexLock is held.
 */
package app.cache

import anilist.api.AniListClient2
import app.anilist.model.TitleEntry
import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class DiskCache(
    private val directory: File,
    private val limits: AniListClient2
) {
    private val indexLock = Mutex()
    private val writeLock = Mutex()

    private var indexLoaded = false
    private var entries: List<TitleEntry> = emptyList()
    /**
     * Pages stored in the current pass; reaching 60 ends the pass.
     */
    private var trimCount = 0
    private var lastCleanupTime = 0L

    suspend fun readEntries(): List<TitleEntry> = indexLock.withLock {
        if (!indexLoaded) {
            indexLoaded = true
            withContext(Dispatchers.IO) { loadFromDisk(directory) }
        }
        entries
    }

    private suspend fun storeEntries(newEntries: List<TitleEntry>, trimCount: Int, append: Boolean) = indexLock.withLock {
        // When appending mid-pass, new entries go first so distinctBy keeps them over older ones
        // with the same id.
        val merged = if (append && trimCount < 60) newEntries + entries else newEntries
        entries = merged.distinctBy { it.id }
        this.trimCount = trimCount
        if (!append || trimCount >= 60) {
            // lastCleanupTime advances only when a pass finishes or the list is replaced outright.
            lastCleanupTime = System.currentTimeMillis()
        }
        withContext(Dispatchers.IO) { saveToDisk(directory) }
    }

    suspend fun maintain() {
        writeLock.withLock {
            val cleanup = indexLock.withLock {
                if (!indexLoaded) {
                    indexLoaded = true
                    withContext(Dispatchers.IO) { loadFromDisk(directory) }
                }
                // Stale after seven days
                val stale = System.currentTimeMillis() - lastCleanupTime > 604_800_000L
                val startPage: Int
                val initial: List<TitleEntry>
                when {
                    // Example: trimCount 60 saved three days ago returns without fetching;
                    // trimCount 60 or 0 after eight days restarts at page 1; trimCount 20 resumes
                    // at page 21 with the existing entries.
                    trimCount >= 60 && !stale -> return
                    trimCount >= 60 || (stale && trimCount == 0) -> {
                        startPage = 1
                        initial = emptyList()
                    }
                    else -> {
                        startPage = trimCount + 1
                        initial = entries
                    }
                }
                startPage to initial
            }

            val startPage = cleanup.first
            // A page-1 start merges into the old list until page 60; a resume already carries the
            // old list in batch, so it replaces.
            val append = startPage == 1
            val batch = cleanup.second.toMutableList()
            var page = startPage
            var failures = 0

            delay(20_000L)
            while (page <= 60) {
                if (limits.rateLimitResetTime.get() <= limits.throttle.currentLimit().toLong()) {
                    val fetched = runCatching { limits.fetchPopularTitles(page, 50) }
                        .onFailure { if (it is CancellationException) throw it }
                        .getOrNull()
                    if (fetched == null) {
                        // Fetch errors and rate-limit waits share one counter: the first is
                        // retried after a minute, the next ends the run.
                        if (failures >= 1) break
                        delay(60_000L)
                        failures++
                        continue
                    }
                    batch += fetched
                    // An empty page means no more results, so jumping to 60 forces a save and ends
                    // the loop.
                    if (fetched.isEmpty()) page = 60
                    if (page % 5 == 0 || page == 60) {
                        storeEntries(batch, minOf(page, 60), append)
                    }
                    failures = 0
                    page++
                    delay(6000L)
                } else {
                    // Over the rate limit: wait once and retry, give up the second time
                    if (failures != 0) break
                    delay(60_000L)
                    failures++
                }
            }
            // Example: starting at 21 and stopping on page 23 gives lastDone 22, saved as
            // trimCount 22, so the next run resumes at 23.
            val lastDone = page - 1
            if (lastDone >= startPage) {
                storeEntries(batch, minOf(lastDone, 60), append)
            }
        }
    }

    // The index file: {"trimCount": n, "lastCleanupTime": ms, "entries": [[id, romaji, english], ...]}.
    // A missing or unreadable file leaves the index empty.
    private fun loadFromDisk(dir: File) {
        val file = File(dir, INDEX_FILE)
        if (!file.exists()) return
        // Callers set indexLoaded first, so a file that fails to parse is not read again.
        runCatching {
            val root = JSONObject(file.readText())
            val rows = root.getJSONArray("entries")
            entries = (0 until rows.length()).map {
                val row = rows.getJSONArray(it)
                // Empty strings stand for missing titles, matching how saveToDisk writes nulls.
                TitleEntry(row.getInt(0), row.optString(1).ifEmpty { null }, row.optString(2).ifEmpty { null })
            }
            trimCount = root.optInt("trimCount")
            lastCleanupTime = root.optLong("lastCleanupTime")
        }
    }

    // Written to a temporary file first and renamed over the index, so a crash never leaves half a file.
    private fun saveToDisk(dir: File) {
        val rows = JSONArray()
        entries.forEach { rows.put(JSONArray().put(it.id).put(it.romaji ?: "").put(it.english ?: "")) }
        val text = JSONObject().put("trimCount", trimCount).put("lastCleanupTime", lastCleanupTime).put("entries", rows).toString()
        dir.mkdirs()
        val tmp = File(dir, "$INDEX_FILE.tmp")
        tmp.writeText(text)
        if (!tmp.renameTo(File(dir, INDEX_FILE))) {
            // If the rename cannot replace the old index, that file is deleted and the rename
            // tried once more.
            File(dir, INDEX_FILE).delete()
            tmp.renameTo(File(dir, INDEX_FILE))
        }
    }

    private companion object {
        const val INDEX_FILE = "titles.json"
    }
}
