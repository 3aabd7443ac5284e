/*
 * Fetches airing anime, schedules the airing worker and its next run, then calls the optional
 * completion callback. Failures in the fetch and in next-run scheduling are swallowed.
 */
package app.airing

import com.melvovio.senpai.work.AiringWorker
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class AiringScheduler(
    private val owner: FeedStore,
    private val onComplete: (() -> Unit)?,
    c: Continuation<*>? = null,
) : FeedJob() {
    override suspend fun invoke(p1: CoroutineScope) = execute()

    suspend fun execute() {
        runCatching { owner.repository.getAiringAnime() }
        AiringWorker.schedule(owner.getApplication())
        runCatching {
            AiringWorker.scheduleNextAiring(owner.getApplication(), owner.repository.getNextAiringTime())
        }
        // Runs even when either guarded step threw.
        onComplete?.invoke()
    }
}
