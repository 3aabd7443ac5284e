package di

import android.content.Context
import anilist.api.AniListClient
import anilist.api.AniListClient2
import app.cache.AnimeRepository
import app.settings.SettingsRepository
import app.sync.SyncStore
import com.melvovio.senpai.SenpaiApp
import com.melvovio.senpai.data.local.AppDatabase
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * What the app shares: the database, the AniList GraphQL client, the backend client, the theme
 * and sync stores, and the repository built on them. SenpaiApp creates it once.
 */
class AppContainer(context: Context) {
    val context: Context = context.applicationContext
    val database: AppDatabase = AppDatabase.LATEST_SCHEMA_CODE.getInstance(this.context)
    val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()
    val animeApi = AniListClient2(httpClient)
    val syncClient = AniListClient(httpClient)
    val settings = SettingsRepository(this.context)
    val syncStore = SyncStore(this.context)
    val repository = AnimeRepository(database, animeApi, syncClient, syncStore, this.context.filesDir)
}

/** The app's container (from any context of this process). */
fun Context.appContainer(): AppContainer = (applicationContext as SenpaiApp).container
