package com.melvovio.senpai

import U.ComposerAdapters
import U.StateAdapter
import a2.D_2
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.t_2
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.currentBackStackEntryAsState
import app.airing.AnimeViewModel
import app.navigation.BadgeCounts
import app.navigation.ScreenActionLambda
import app.navigation.LoadingPlaceholder
import app.navigation.ProfileNavigationCoroutine
import app.navigation.PublicProfileCoroutine
import app.navigation.Routes

import app.navigation.Screens
import app.navigation.SenpaiNavHost
import app.navigation.StatsFetchCoroutine
import app.navigation.StatsNavigationCoroutine
import app.settings.ThemeSettings
import app.theme.ThemeKt
import di.appContainer
import java.time.ZoneId

/**
 * The app's one activity. Its intent becomes pending navigation: `animeId` (widget row, airing
 * notification) opens detail/<id>, `openRoute` (update notification: "stats") opens that route,
 * `senpai://profile/<userId>` opens public-profile/<userId>, and the sign-in callback
 * (`senpai://auth-callback…`, AnimeRepository.OAUTH_REDIRECT) is verified and opens "stats". The
 * content: SenpaiTheme → scaffold with the bottom bar (LoadingPlaceholder) → the nav host.
 */
class MainActivity : ComponentActivity() {
    /** An anime id to open (≤ 0: none; ProfileNavigationCoroutine resets it to -1). */
    @JvmField val pendingDetailId = G3.StateFlowImpl<Any?>(-1)
    /** A user whose public profile to open (PublicProfileCoroutine). */
    @JvmField val pendingProfileName = G3.StateFlowImpl<Any?>(null)
    /** A route to open (StatsNavigationCoroutine). */
    @JvmField val pendingRoute = G3.StateFlowImpl<Any?>(null)
    /** A sign-in link to verify before opening "stats" (StatsFetchCoroutine). */
    @JvmField val pendingStatsLink = G3.StateFlowImpl<Any?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) handleIntent(intent)
        setContent { SenpaiRoot(this) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    /** Turns the intent's extras and link into the pending fields. */
    fun handleIntent(intent: Intent?) {
        if (intent == null) return
        val animeId = intent.getIntExtra(EXTRA_ANIME_ID, -1)
        if (animeId > 0) pendingDetailId.l(animeId)
        intent.getStringExtra(EXTRA_OPEN_ROUTE)?.takeIf { it.isNotBlank() }?.let { pendingRoute.l(it) }
        val link = intent.data ?: return
        if (link.scheme != SCHEME) return
        when (link.host) {
            HOST_PROFILE -> profileId(link)?.let { pendingProfileName.l(it) }
            HOST_AUTH -> pendingStatsLink.l(link.toString())
        }
    }

    companion object {
        const val EXTRA_ANIME_ID = "animeId"
        const val EXTRA_OPEN_ROUTE = "openRoute"
        const val SCHEME = "senpai"
        const val HOST_PROFILE = "profile"
        const val HOST_AUTH = "auth-callback"

        /** The user id of `senpai://profile/<userId>` (null when missing). */
        @JvmStatic
        fun profileId(link: Uri): String? = link.pathSegments.firstOrNull()?.takeIf { it.isNotBlank() }
    }
}

@Composable
private fun SenpaiRoot(activity: MainActivity) {
    val settings by activity.appContainer().settings.settings.collectAsState(ThemeSettings())
    val vm: AnimeViewModel = viewModel()
    val composer = ComposerAdapters.wrap(currentComposer)
    val block = remember(activity, vm) { { c: Any?, _: Any? -> ComposerAdapters.composing(c) { AppScaffold(activity, vm) } } }
    ThemeKt.SenpaiTheme(settings, c0.b_2.c(-1, block, composer), composer, 0)
}

@Composable
private fun AppScaffold(activity: MainActivity, vm: AnimeViewModel) {
    val nav = D_2.remember()
    val entry by nav.currentBackStackEntryAsState()
    val route = entry?.destination?.route
    val library by vm.libraryEntries.collectAsState()
    val now = System.currentTimeMillis()
    val libraryCount = state(BadgeCounts.library(library, now))
    val scheduleCount = state(BadgeCounts.schedule(library, now, ZoneId.systemDefault()))

    SyncOnForeground(vm)

    Scaffold(
        containerColor = MaterialTheme.colorScheme.background,
        snackbarHost = { SnackbarHost(Screens.snackbars) },
        bottomBar = {
            val composer = ComposerAdapters.wrap(currentComposer)
            val bar = LoadingPlaceholder(Routes.hidesBottomBar(route), route, nav, libraryCount, scheduleCount)
            U.Args.content(c0.b_2.c(-1291534283, bar, composer))()
        },
    ) { padding ->
        Box(Modifier.padding(padding)) { SenpaiNavHost(nav, vm) }
        // after the nav host, which sets the graph the pending routes are looked up in
        PendingNavigation(activity, vm, nav)
    }
}

/** The four pending-navigation effects (the Coroutine classes of app.navigation), each run again when its pending value changes. */
@Composable
private fun PendingNavigation(activity: MainActivity, vm: AnimeViewModel, nav: D_2) {
    val detailId by activity.pendingDetailId.collectAsState()
    val profileName by activity.pendingProfileName.collectAsState()
    val route by activity.pendingRoute.collectAsState()
    val statsLink by activity.pendingStatsLink.collectAsState()
    val detailState = state(detailId)
    val profileState = state(profileName)
    val routeState = state(route)
    val linkState = state(statsLink)
    LaunchedEffect(detailId) { ProfileNavigationCoroutine(detailState, nav, activity, null).invoke(this, null) }
    LaunchedEffect(profileName) { PublicProfileCoroutine(profileState, nav, activity, null).invoke(this, null) }
    LaunchedEffect(route) { StatsNavigationCoroutine(routeState, nav, activity, null).invoke(this, null) }
    LaunchedEffect(statsLink) { StatsFetchCoroutine(linkState, activity, vm, nav, null).invoke(this, null) }
}

/**
 * While the activity is started, a library sync runs on each start and stop (LifecycleObserverAdapter
 * kind 0): ScreenActionLambda kind 0 is the DisposableEffect body.
 */
@Composable
private fun SyncOnForeground(vm: AnimeViewModel) {
    val owner = t_2.of(LocalLifecycleOwner.current)
    DisposableEffect(owner, vm) { ScreenActionLambda(owner, 0, vm).h(U.H_2(this)) as DisposableEffectResult }
}

/** The value as a state the decompiled code reads (U.Z_2), updated on each composition. */
@Composable
private fun state(value: Any?): U.Z_2 {
    val holder = remember { mutableStateOf(value) }
    holder.value = value
    return remember(holder) { StateAdapter(holder) }
}
