/*
 * Draws a home-screen widget that lists up to three anime being watched, in the app's theme
 * colours. provideGlance reads the theme settings and the system dark mode once to pick a colour
 * scheme, then reads the current rows. It hands Glance a composable that keeps collecting the
 * watching flow. The companion's updateAll lets callers such as IncrementAnimeAction ask every
 * placed widget to redraw.
 */
package com.melvovio.senpai.widget

import android.content.Context
import android.content.res.Configuration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.background
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.appwidget.updateAll
import androidx.glance.layout.Column
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.melvovio.senpai.R
import com.melvovio.senpai.SenpaiApp
import app.data.local.AnimeEntity
import app.settings.ThemeSettings
import app.theme.ThemeKt.pickScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import U.ComposerAdapters
import kotlinx.coroutines.flow.first

class SenpaiWidget : GlanceAppWidget() {

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val app = context.applicationContext as SenpaiApp
        val cache = app.cacheRepository
        // If reading the settings flow throws, default ThemeSettings are used. The colours are
        // picked outside provideContent, so they stay fixed for the session.
        val themeSettings = runCatching { app.settings.settings.first() }
            .getOrDefault(ThemeSettings())
        // True only when the night bits of the current configuration say night mode is on.
        val systemDark =
            (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
        val colors = pickScheme(themeSettings, systemDark)
        // Suspends until the flow emits once; this snapshot is the initial value for the collected
        // state below.
        val firstRows = cache.watchingFlow().first()

        // The rows are collected as state, so updateAll and every database change redraw them
        // while the widget's session runs; the first frame shows the rows read above.
        provideContent {
            // remember keeps the same flow object across recompositions, so collection is not
            // restarted on each redraw.
            val rows by remember { cache.watchingFlow() }.collectAsState(firstRows)
            // Only rows whose status is exactly "WATCHING" are kept. They are sorted by whether
            // they have unwatched aired episodes, then by how many, then by newest updatedAt.
            // Example: A(2 unwatched, updatedAt 5), B(0, 9), C(2, 7), D(1, 3) sort to C, A, D, B,
            // and take(3) drops B.
            val watching = rows
                .filter { it.status == "WATCHING" }
                .sortedWith(
                    compareByDescending<AnimeEntity> { it.unwatchedAiredEpisodes() > 0 }
                        .thenByDescending { it.unwatchedAiredEpisodes() }
                        .thenByDescending { it.updatedAt },
                )
                .take(3)
            Column(
                modifier = GlanceModifier.fillMaxSize()
                    .background(Color(colors.surface1.toULong()))
                    .padding(14.dp),
            ) {
                Text(
                    text = context.getString(R.string.widget_title),
                    style = TextStyle(
                        color = ColorProvider(Color(colors.textHigh.toULong())),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                    ),
                )
                Spacer(modifier = GlanceModifier.height(8.dp))
                // When no row qualifies, a placeholder message replaces the list.
                if (watching.isEmpty()) {
                    Text(
                        text = context.getString(R.string.widget_empty),
                        style = TextStyle(
                            color = ColorProvider(Color(colors.textLow.toULong())),
                            fontSize = 13.sp,
                        ),
                    )
                } else {
                    // Rows are drawn in sorted order, at most three.
                    watching.forEach { anime ->
                        SenpaiWidgetKt.WatchingRow(context, anime, colors, ComposerAdapters.wrap(currentComposer), 0)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * A fresh instance is enough because Glance's updateAll refreshes every placed widget of
         * this class.
         */
        suspend fun updateAll(context: Context) {
            SenpaiWidget().updateAll(context)
        }
    }
}
