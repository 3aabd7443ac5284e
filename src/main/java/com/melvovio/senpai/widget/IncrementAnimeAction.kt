/*
 * Handles a tap on a widget row: bumps the episode progress of the tapped anime in the app's cache
 * repository, redraws every widget, then tries a library sync that is not forced remote.
 */
package com.melvovio.senpai.widget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import com.melvovio.senpai.SenpaiApp
import com.melvovio.senpai.widget.SenpaiWidgetKt.AnimeIdParam

class IncrementAnimeAction : ActionCallback {

    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters,
    ) {
        // If no anime id is attached, the action does nothing.
        val animeId = parameters[AnimeIdParam] ?: return
        val cache = (context.applicationContext as SenpaiApp).cacheRepository
        cache.incrementEpisodeProgress(animeId)
        SenpaiWidget.updateAll(context)
        // Sync errors are swallowed. The local increment and redraw have already happened, so the
        // widget shows the change even when offline.
        runCatching {
            cache.syncLibrary(forceRemote = false)
        }
    }
}
