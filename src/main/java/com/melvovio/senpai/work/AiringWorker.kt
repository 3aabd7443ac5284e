package com.melvovio.senpai.work

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.data.local.AnimeEntity
import com.melvovio.senpai.MainActivity
import com.melvovio.senpai.R
import com.melvovio.senpai.widget.SenpaiWidget
import di.appContainer
import java.util.concurrent.TimeUnit

/**
 * Posts one notification per title with notifications on whose newest aired episode has not been
 * notified yet (the repository's getAiringAnime refreshes the airing data; each one posted moves
 * lastNotifiedEpisode on, so an episode is announced once). The notification id is the anime id;
 * its "Watched" action goes to [WatchedReceiver].
 */
class AiringWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val repository = applicationContext.appContainer().repository
        // A failed refresh is tried again later; nothing was marked as notified.
        val aired = runCatching { repository.getAiringAnime() }.getOrElse { return Result.retry() }
        for (update in aired) {
            notifyAired(applicationContext, update.anime, update.episode)
            repository.markNotified(update.anime.id, update.episode)
        }
        // Newly aired episodes change the widget's unwatched counts.
        if (aired.isNotEmpty()) runCatching { SenpaiWidget.updateAll(applicationContext) }
        runCatching { scheduleNextAiring(applicationContext, repository.getNextAiringTime()) }
        return Result.success()
    }

    companion object {
        const val WORK_NAME = "senpai_airing_check"
        const val NEXT_WORK_NAME = "senpai_airing_next"
        const val CHANNEL_ID = "senpai_airing"

        private val networkConstraints: Constraints
            get() = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        /** Hourly check; KEEP leaves a running schedule alone, so every launch may call this. */
        fun schedule(context: Context) {
            val request = PeriodicWorkRequestBuilder<AiringWorker>(1, TimeUnit.HOURS)
                .setConstraints(networkConstraints)
                .build()
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                WORK_NAME,
                ExistingPeriodicWorkPolicy.KEEP,
                request,
            )
        }

        /**
         * One extra check a minute after the next episode airs ([nextAiringAt] in epoch seconds),
         * replacing the previous one; null cancels it.
         */
        fun scheduleNextAiring(context: Context, nextAiringAt: Long?) {
            val workManager = WorkManager.getInstance(context)
            if (nextAiringAt == null) {
                workManager.cancelUniqueWork(NEXT_WORK_NAME)
                return
            }
            val delay = (nextAiringAt * 1000L - System.currentTimeMillis()).coerceAtLeast(0L) + 60_000L
            val request = OneTimeWorkRequestBuilder<AiringWorker>()
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .setConstraints(networkConstraints)
                .build()
            workManager.enqueueUniqueWork(NEXT_WORK_NAME, ExistingWorkPolicy.REPLACE, request)
        }

        private fun notifyAired(context: Context, anime: AnimeEntity, episode: Int) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    CHANNEL_ID,
                    context.getString(R.string.airing_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT,
                )
                context.getSystemService(NotificationManager::class.java)
                    .createNotificationChannel(channel)
            }
            // On Android 13 and later, a missing POST_NOTIFICATIONS grant drops the notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            val open = PendingIntent.getActivity(
                context,
                anime.id,
                Intent(context, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("animeId", anime.id),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
            val watched = PendingIntent.getBroadcast(
                context,
                anime.id,
                Intent(context, WatchedReceiver::class.java)
                    .putExtra(WatchedReceiver.EXTRA_ANIME_ID, anime.id),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_senpai_notification)
                .setContentTitle(anime.title)
                .setContentText(context.getString(R.string.airing_notification_text, episode))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setContentIntent(open)
                .addAction(0, context.getString(R.string.airing_action_watched), watched)
                .build()
            NotificationManagerCompat.from(context).notify(anime.id, notification)
        }
    }
}
