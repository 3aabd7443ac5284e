package com.melvovio.senpai

import android.app.Application
import app.cache.AnimeRepository
import app.settings.SettingsRepository
import di.AppContainer

/** The Application: creates the container (database, clients, stores, repository) on first use. */
class SenpaiApp : Application() {
    override fun onCreate() {
        super.onCreate()
        current = this
    }

    val container: AppContainer by lazy { AppContainer(this) }

    /** The repository (the same one as appContainer().repository). */
    val cacheRepository: AnimeRepository get() = container.repository

    /** Theme settings and recent searches. */
    val settings: SettingsRepository get() = container.settings

    companion object {
        /** The running app: the static text helpers (AiringTime, StringResources.extractError) read its strings. */
        @JvmStatic
        lateinit var current: SenpaiApp
            private set
    }
}
