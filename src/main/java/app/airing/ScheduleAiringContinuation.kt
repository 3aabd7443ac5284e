/*
 * Refreshes all widgets and schedules the next airing worker.
 */
package app.airing

import com.melvovio.senpai.widget.SenpaiWidget
import com.melvovio.senpai.work.AiringWorker

internal suspend fun FeedStore.scheduleAiring(){
    runCatching { SenpaiWidget.updateAll(application())}
    // Each step is wrapped separately, so a widget failure still lets scheduling run.
    runCatching{
        val ctx=application();AiringWorker.scheduleNextAiring(ctx,repository.getNextAiringTime())
    }
}
