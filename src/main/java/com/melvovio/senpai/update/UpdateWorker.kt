/*
 * Runs a periodic background check for a newer app build and notifies the user about it. schedule
 * enqueues one unique 12-hour job that needs a network connection and a battery that is not low.
 * WorkManager then calls doWork, which asks UpdateManager for update info and filters it through
 * UpdateParser. It compares the result with the last notified version code kept in the
 * "senpai_update" preferences. When a notification is due, doWork first stores the new version and
 * then calls notifyUpdate, which sets up the channel, checks permission and posts a notification
 * that opens MainActivity.
 */
package com.melvovio.senpai.update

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
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager
import androidx.work.Constraints
import androidx.work.NetworkType
import com.melvovio.senpai.MainActivity
import com.melvovio.senpai.R
import java.util.concurrent.TimeUnit

class UpdateWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val prefs = applicationContext.getSharedPreferences(
            "senpai_update",
            Context.MODE_PRIVATE,
        )
        val manager = UpdateManager(applicationContext)
        // A null result ends the run with success, so WorkManager does not retry and the next
        // check waits for the next period.
        val info = manager.check() ?: return Result.success()

        // Info that fails the install check is dropped without storing anything, so a later run
        // judges the same version again.
        if (!UpdateParser.INSTANCE.isSecureToInstall(info)) return Result.success()

        // Version code of the installed build
        val currentCode = 38
        // Defaults to 0 when no version has been notified yet.
        val lastNotified = prefs.getInt("last_notified_version", 0)
        if (UpdateParser.INSTANCE.shouldNotify(info, currentCode, lastNotified)) {
            // The version is stored before notifyUpdate runs, so it is recorded even when
            // notifyUpdate returns early for lack of notification permission. apply() writes it
            // asynchronously.
            prefs.edit().putInt("last_notified_version", info.versionCode).apply()
            notifyUpdate(
                applicationContext,
                info.versionCode,
                applicationContext.getString(
                    R.string.update_notification_title,
                    info.versionName,
                ),
                info.notes.ifBlank {
                    // Notes that are empty or only whitespace fall back to the generic body text.
                    applicationContext.getString(R.string.update_notification_body)
                },
            )
        }
        // Every path returns success, so no run is ever marked failed or retried.
        return Result.success()
    }

    companion object {
        /**
         * Unique name for the periodic job. With KEEP, a job already queued under this name is
         * left unchanged, so calling schedule repeatedly does not restart its 12-hour period.
         */
        const val WORK_NAME = "senpai_update_check"
        private const val CHANNEL_ID = "senpai_updates"

        fun schedule(context: Context) {
            val request = PeriodicWorkRequestBuilder<UpdateWorker>(12, TimeUnit.HOURS)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .setRequiresBatteryNotLow(true)
                        .build(),
                )
                .build()
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                WORK_NAME,
                ExistingPeriodicWorkPolicy.KEEP,
                request,
            )
        }

        private fun notifyUpdate(context: Context, versionCode: Int, title: String, body: String) {
            // Creating a channel that already exists is allowed, so this runs before every
            // notification on API 26 and up.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    CHANNEL_ID,
                    context.getString(R.string.app_update_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT,
                )
                context.getSystemService(NotificationManager::class.java)
                    .createNotificationChannel(channel)
            }
            // On API 33 and up, the method posts nothing unless POST_NOTIFICATIONS has been
            // granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val granted = ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS,
                ) == PackageManager.PERMISSION_GRANTED
                if (!granted) return
            }
            // Used both as the notification id and the pending intent request code
            val requestCode = 999_000 + versionCode
            // CLEAR_TOP reuses an existing MainActivity on the task stack, and the "openRoute"
            // extra carries "stats".
            val launch = Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("openRoute", "stats")
            // FLAG_UPDATE_CURRENT replaces the extras of an earlier pending intent with the same
            // request code. FLAG_IMMUTABLE stops other apps from changing the intent.
            val pending = PendingIntent.getActivity(
                context,
                requestCode,
                launch,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
            // Auto-cancel removes the notification once the user taps it.
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_senpai_notification)
                .setContentTitle(title)
                .setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setContentIntent(pending)
                .build()
            NotificationManagerCompat.from(context).notify(requestCode, notification)
        }
    }
}
