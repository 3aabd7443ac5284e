package com.melvovio.senpai

import android.app.Application
import androidx.work.Configuration
import app.cache.AnimeRepository
import app.settings.SettingsRepository
import com.melvovio.senpai.update.UpdateWorker
import com.melvovio.senpai.work.AiringWorker
import di.AppContainer

/**
 * The Application: creates the container (database, clients, stores, repository) on first use,
 * and WorkManager on its first use (no startup provider); each launch schedules the periodic work.
 */
class SenpaiApp : Application(), Configuration.Provider {
    val container: AppContainer by lazy { AppContainer(this) }

    /** The repository (the same one as appContainer().repository). */
    val cacheRepository: AnimeRepository get() = container.repository

    /** Theme settings and recent searches. */
    val settings: SettingsRepository get() = container.settings

    override val workManagerConfiguration: Configuration get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        current = this
        UpdateWorker.schedule(this)
        AiringWorker.schedule(this)
    }

    companion object {
        /** The running app: the static text helpers (AiringTime, StringResources.extractError) read its strings. */
        @JvmStatic
        lateinit var current: SenpaiApp
            private set
    }
}
