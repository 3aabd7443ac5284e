package com.melvovio.senpai.work

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.melvovio.senpai.widget.SenpaiWidget
import di.appContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Handles a broadcast carrying an anime id.
 *
 * For each broadcast: dismiss the notification posted under that id, increment the anime's
 * episode progress by one, refresh the widget, then sync the library.
 */
class WatchedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val animeId = intent.getIntExtra(EXTRA_ANIME_ID, -1)
        // A missing extra yields -1; ids of zero or below return before anything is cancelled or
        // written.
        if (animeId <= 0) return

        val appContext = context.applicationContext

        // Dismiss the notification posted under this anime's id.
        NotificationManagerCompat.from(appContext).cancel(animeId)

        // goAsync keeps the broadcast pending after onReceive returns. Finish sits in finally so
        // it still runs if the increment throws, which skips the refresh and sync.
        val pending = goAsync()
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            try {
                val repository = appContext.appContainer().repository
                repository.incrementEpisodeProgress(animeId)
                // Failures of the widget refresh and of the sync are ignored.
                runCatching { SenpaiWidget.updateAll(appContext) }
                runCatching { repository.syncLibrary(false) }
            } finally {
                pending.finish()
            }
        }
    }

    companion object {
        const val EXTRA_ANIME_ID = "animeId"
    }
}
