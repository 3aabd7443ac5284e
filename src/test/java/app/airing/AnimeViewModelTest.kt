/*
 * Drives AnimeViewModel under Robolectric through search, season archive, home sections, discover
 * rows, the weekly schedule, library edits, import, sync, access keys and profiles. Before each
 * test, open resets the database, both preference stores, the discover snapshot file and
 * WorkManager. After each test, close clears every ViewModelStore created. Most tests trigger an
 * action and then poll a state flow with await until a predicate holds. A few tests run a job's
 * execute directly, or launch a job through launchJava, to reach one branch.
 */
package app.airing

import android.os.Looper
import testsupport.closeAppDatabase
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.TestWorkManagerImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.anilist.model.HomeSection
import app.anime.appendUnique
import app.anilist.model.Media
import app.anilist.model.SearchFilters
import app.anilist.model.Season
import app.anilist.model.SortOrder
import app.anilist.model.StatusLabels
import app.settings.themeDataStore
import app.sync.SyncStore
import app.sync.dataStore
import app.ui2.LoadingStateUpdater
import com.melvovio.senpai.SenpaiApp
import com.melvovio.senpai.work.AiringWorker
import common.EnumLookup
import di.appContainer
import java.time.Duration
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

// The view model as the app gets it (an AndroidViewModelFactory on SenpaiApp), against the stub server.
@RunWith(RobolectricTestRunner::class)
class AnimeViewModelTest {
    companion object {
        /**
         * One stub server serves the whole class, with its rate limit set to 10_000 once.
         */
        @JvmStatic @BeforeClass fun startServer() { StubServer.start(); StubServer.setRateLimit(10_000) }
        @JvmStatic @AfterClass fun stopServer() { StubServer.stop() }
    }

    private lateinit var app: SenpaiApp
    /**
     * Every store handed out by newViewModel, so close can clear them all and end each view
     * model's scope.
     */
    private val stores = ArrayList<ViewModelStore>()

    @Before
    fun open() {
        // A database left open by an earlier test is closed before its file is deleted.
        closeAppDatabase()
        app = RuntimeEnvironment.getApplication() as SenpaiApp
        app.deleteDatabase(EnumLookup.DATABASE_NAME)
        // Both preference stores are emptied so nothing saved by an earlier test carries over.
        runBlocking { app.dataStore.edit { it.clear() }; app.themeDataStore.edit { it.clear() } }
        // Deleting the snapshot means the discover test only passes if this run writes the file
        // again.
        app.appContainer().repository.discoverCache.file.delete()
        val direct = Executor { it.run() }
        val config = Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build()
        // The same inline-executor WorkManager is used so enqueued work can be queried at once.
        WorkManagerImpl.setDelegate(TestWorkManagerImpl(app, config, WorkManagerTaskExecutor(direct)))
    }

    @After
    fun close() {
        stores.forEach { it.clear() }
        closeAppDatabase()
        WorkManagerImpl.setDelegate(null)
    }

    private fun newViewModel(): AnimeViewModel {
        val store = ViewModelStore().also { stores += it }
        // A new store on each call gives a distinct view model rather than the cached one from a
        // shared store.
        return ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory(app))[AnimeViewModel::class.java]
    }

    /** Runs the main looper (and its clock) until [done] holds for what [read] gives. */
    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        // The deadline is wall-clock time. Each round idles the main looper for 50 ms of its clock
        // and then reads.
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val value = read()
            if (done(value)) return value
            // The failure message carries the last value read.
            check(System.currentTimeMillis() < end) { "timed out at $value" }
            // The short sleep lets work on other threads make progress between rounds.
            Thread.sleep(10)
        }
    }

    private fun ids(items: List<*>) = items.map { (it as Media).id }

    private fun signIn(vm: AnimeViewModel) {
        runBlocking {
            // Points the sync settings at the stub server with its anonymous key before signing
            // in.
            app.dataStore.edit { it[SyncStore.URL] = StubServer.url(); it[SyncStore.API_KEY] = StubServer.ANON_KEY }
        }
        // A random address on each call, so no two sign-ins use the same account name.
        vm.signIn("u${UUID.randomUUID()}@example.com", "secret-pass", "", "", true)
        // Sign-in counts as done once a first sync has finished.
        await({ vm.syncState.value }) { it.lastSyncAt > 0 && !it.syncing }
    }

    @Test
    fun searchAfterTypingThenFiltersThenLoadMore() {
        val vm = newViewModel()
        vm.updateQuery("Hoshi")
        val found = await({ vm.searchState.value }) { it.page == 1 && !it.loading }
        assertEquals(setOf(101, 102, 103, 104), ids(found.results).toSet())
        // A misspelt title, once the title index is built: no results, autocomplete and "did you mean".
        await({ java.io.File(app.filesDir, "title_index").list().orEmpty().toList() }) { it.isNotEmpty() }
        vm.updateQuery("Kurogane no Kishu")
        // The predicate also checks the query, so a state left over from "Hoshi" cannot satisfy
        // it.
        val misspelt = await({ vm.searchState.value }) { !it.loading && it.query == "Kurogane no Kishu" && it.autocomplete.isNotEmpty() && it.suggestion != null }
        assertEquals(111, (misspelt.autocomplete.first() as app.anilist.model.TitleEntry).id)
        assertEquals("Iron Knight", misspelt.suggestion)
        vm.updateQuery("Hoshi")
        // A MOVIE format filter narrows the same query down to id 103.
        vm.applyFilters(SearchFilters(null, null, null, setOf("MOVIE"), null, null, 103))
        // Requiring exactly one result keeps the unfiltered page still shown from matching.
        assertEquals(listOf(103), ids(await({ vm.searchState.value }) { !it.loading && it.page == 1 && it.results.size == 1 }.results))
        // Browsing by sort alone: 30 a page, the next page appended once.
        vm.updateQuery("")
        // An empty query sorted by popularity.
        vm.applyFilters(SearchFilters(null, null, null, null, null, SortOrder.POPULARITY, 63))
        val first = await({ vm.searchState.value }) { !it.loading && it.page == 1 }
        assertEquals(30, first.results.size)
        assertTrue(first.hasNext)
        vm.loadMore()
        // loadMore moves to page 2 and appends to the first page instead of replacing it.
        val second = await({ vm.searchState.value }) { it.page == 2 && !it.loadingMore }
        assertTrue(second.results.size > 30)
        // No id appears twice after appending.
        assertEquals(second.results.size, ids(second.results).toSet().size)
    }

    @Test
    fun recentSearchesKeptRemovedAndCleared() {
        val vm = newViewModel()
        // The query is trimmed before it is stored as a recent search.
        vm.updateQuery(" Kurogane ")
        vm.search()
        assertEquals(listOf("Kurogane"), await({ vm.recentSearches.value }) { it.isNotEmpty() })
        vm.removeRecentSearch("Kurogane")
        await({ vm.recentSearches.value }) { it.isEmpty() }
        vm.updateQuery("Sakura")
        vm.search()
        await({ vm.recentSearches.value }) { it == listOf("Sakura") }
        // Launching StateLoadJob with null through the Java path empties the recent-search list.
        vm.viewModelScope.launchJava(StateLoadJob(vm, null))
        await({ vm.recentSearches.value }) { it.isEmpty() }
    }

    @Test
    fun seasonArchivePageAndAStaleResponse() {
        val vm = newViewModel()
        vm.selectSeason(Season.FALL, 2020, false)
        // With force false the season loads, since nothing is shown yet.
        val fall = await({ vm.selectedSeasonState.value }) { !it.loading }
        assertEquals(setOf(112, 161), ids(fall.items).toSet())
        assertEquals(1, fall.page)
        // A page of another season arriving now is dropped.
        runBlocking { with(FetchPageJob(vm, Season.SPRING, 2021, 1)) { execute() } }
        assertEquals(fall, vm.selectedSeasonState.value)
        // Asking again for the season shown keeps it; force loads it afresh.
        vm.selectSeason(Season.FALL, 2020, false)
        // The same season without force leaves the state equal to what was already shown.
        assertEquals(fall, vm.selectedSeasonState.value)
        // force true makes the spring season load.
        vm.selectSeason(Season.SPRING, 2021, true)
        assertEquals(setOf(151, 172), ids(await({ vm.selectedSeasonState.value }) { !it.loading }.items).toSet())
    }

    @Test
    fun homeSectionFirstPageThenMore() {
        val vm = newViewModel()
        vm.openSection(HomeSection.TOP)
        val first = await({ vm.seasonState.value }) { !it.loading }
        // The TOP section's first page holds 30 items.
        assertEquals(30, first.items.size)
        vm.loadMoreSeasonAnime()
        val more = await({ vm.seasonState.value }) { it.page == 2 && !it.loading }
        assertTrue(more.items.size > 30)
        // The second page is appended with no repeated ids.
        assertEquals(more.items.size, ids(more.items).toSet().size)
    }

    @Test
    fun discoverRowsLoadedThenReadFromTheSnapshot() {
        val vm = newViewModel()
        // The rows load when the view model is created, without any call.
        val loaded = await({ vm.listState.value }) { !it.showEmpty && !it.hasNoResults() }
        assertTrue(loaded.trending.isNotEmpty() && loaded.releasing.isNotEmpty() && loaded.top.isNotEmpty())
        assertNull(loaded.errorText)
        val snapshot = app.appContainer().repository.discoverCache.file
        // The snapshot file may be written after the rows appear, so the test waits for it.
        await({ snapshot.exists() }) { it }
        // Offline, a new view model shows the saved rows and no error.
        StubServer.stop()
        try {
            val offline = newViewModel()
            val shown = await({ offline.listState.value }) { !it.showEmpty && !it.hasNoResults() }
            assertEquals(ids(loaded.trending), ids(shown.trending))
            assertNull(shown.errorText)
        } finally {
            // The server is restarted even on failure, so later tests still have it.
            StubServer.start()
        }
    }

    @Test
    fun weeklyScheduleOfThisWeek() {
        val vm = newViewModel()
        // toggleSuggestions(true) loads the weekly schedule.
        vm.toggleSuggestions(true)
        val week = await({ vm.suggestionsState.value }) { !it.loading && it.slots.isNotEmpty() }
        val now = System.currentTimeMillis() / 1000
        // Every slot must air between one day ago and eight days ahead, in epoch seconds at 86,400
        // per day.
        assertTrue(week.slots.all { (it as app.anilist.model.AiringSlot).airingAt in now - 86_400..now + 8 * 86_400 })
        assertNull(week.error)
    }

    @Test
    fun libraryEditsShowInLibraryEntries() {
        val vm = newViewModel()
        // loadPerson suspends, so it is called in runBlocking; the !! fails the test if no Media
        // comes back.
        val media = runBlocking { vm.loadPerson(181) }!!
        vm.addToLibrary(media, StatusLabels.WATCHING)
        // A local helper that waits for a non-empty library and returns the latest first entry
        // each time it is called.
        fun entry() = await({ vm.libraryEntries.value }) { it.isNotEmpty() }.first()
        assertEquals("WATCHING", entry().status)
        vm.selectYear(181)
        // After selectYear(181), the stored progress of that title becomes 1.
        await({ vm.libraryEntries.value.first().progress }) { it == 1 }
        vm.setScore(entry(), 8)
        vm.setNotes(entry(), "great")
        // Score and notes are checked in one predicate, since the two edits may land in either
        // order.
        await({ vm.libraryEntries.value.first() }) { it.userScore == 8 && it.notes == "great" }
        val kept = entry()
        // kept holds the entry as it was before removal, so restoring it brings back progress 1.
        vm.removeFromLibrary(kept)
        await({ vm.libraryEntries.value }) { it.isEmpty() }
        vm.restoreToLibrary(kept)
        assertEquals(1, await({ vm.libraryEntries.value }) { it.isNotEmpty() }.first().progress)
        // A Java caller's job, launched as they launch it: the favourite toggles.
        vm.viewModelScope.launchJava(ScheduleContinuation(vm, 181, null))
        await({ vm.libraryEntries.value.first().favorite }) { it }
        // Notifications on: the airing checks are scheduled.
        vm.setNotificationsEnabled(entry(), true)
        val work = WorkManager.getInstance(app)
        // The airing checks are looked up under AiringWorker.WORK_NAME.
        await({ work.getWorkInfosForUniqueWork(AiringWorker.WORK_NAME).get() }) { it.isNotEmpty() }
    }

    @Test
    fun importOfAnAniListUserReportsItsCount() {
        val vm = newViewModel()
        // Three adapters, each wrapping a state that starts at true, so any change away from true
        // shows that the updater wrote to it.
        val (loading, empty, text) = List(3) { U.StateAdapter(mutableStateOf<Any?>(true)) }
        vm.importList("kenji", LoadingStateUpdater("%d imported", "nothing", loading, empty, text, 0))
        // Five titles imported, so "%d imported" is formatted as "5 imported" and loading is set
        // back to false.
        assertEquals("5 imported", await({ text.value }) { it != true })
        assertEquals(false, loading.value)
        await({ vm.libraryEntries.value.size }) { it == 5 }
    }

    @Test
    fun syncStateAfterASyncAndAfterAFailure() {
        val vm = newViewModel()
        signIn(vm)
        // A planned title gives one local change for the next sync to push.
        vm.addToLibrary(runBlocking { vm.loadPerson(131) }!!, StatusLabels.PLANNED)
        await({ vm.libraryEntries.value }) { it.isNotEmpty() }
        val before = vm.syncState.value.lastSyncAt
        vm.syncNow()
        // lastSyncAt must move past before, so the sync from sign-in cannot satisfy the wait.
        val synced = await({ vm.syncState.value }) { !it.syncing && it.lastSyncAt > before }
        assertEquals(1, synced.pushed)
        assertNull(synced.error)
        // The next request to the library table answers with HTTP 500.
        StubServer.failNext("/rest/v1/anime_library", 500, "{\"message\":\"down\"}")
        vm.syncNow()
        val failed = await({ vm.syncState.value }) { !it.syncing && it.error != null }
        // A failed sync leaves lastSyncAt at the time of the last successful sync.
        assertEquals(synced.lastSyncAt, failed.lastSyncAt)
    }

    @Test
    fun accessTokenStateAfterRotateAndRevoke() {
        val vm = newViewModel()
        signIn(vm)
        vm.rotateAccessKey()
        val rotated = await({ vm.calendarState.value }) { !it.loading && it.active }
        // After rotation the state is active and shows a 12-character tokenPrefix.
        assertEquals(12, rotated.tokenPrefix!!.length)
        assertNull(rotated.error)
        vm.loadAccessKey()
        assertTrue(await({ vm.calendarState.value }) { !it.loading }.active)
        vm.revokeAccessKey()
        // After revoking, the whole state equals McpUiState(0).
        assertEquals(McpUiState(0), await({ vm.calendarState.value }) { !it.active })
    }

    @Test
    fun publicProfileNotFound() {
        val vm = newViewModel()
        signIn(vm)
        // A random id is reported as not found rather than as an error.
        vm.openProfile(UUID.randomUUID().toString())
        val state = await({ vm.profileFlow.value }) { !it.loading }
        assertTrue(state.notFound)
        assertNull(state.error)
    }
    @Test
    fun aStalePageOnlyEndsLoadingMore() {
        val vm = newViewModel()
        val filters = vm.filtersState.value
        // A state for the query "new" while more results are loading.
        val shown = SearchState("new", emptyList<Media>(), false, null, 1, true, true, null, null, emptyList<Any>())
        vm.searchState.value = shown
        // UpdatePageJob carries the query "old" and page 2, so its results are dropped and only
        // loadingMore is cleared.
        runBlocking { with(UpdatePageJob(vm, "old", filters, 2)) { execute() } }
        assertEquals(shown.copy(loadingMore = false), vm.searchState.value)
    }

    @Test
    fun hideLibraryDropsListedTitles() {
        val vm = newViewModel()
        val (listed, other) = runBlocking { vm.loadPerson(101)!! to vm.loadPerson(102)!! }
        vm.addToLibrary(listed, StatusLabels.PLANNED)
        await({ vm.libraryEntries.value }) { it.isNotEmpty() }
        // Filters whose final argument is true drop titles already in the library.
        val hide = SearchFilters(emptySet<String>(), emptySet<String>(), null, null, emptySet<String>(), null, SortOrder.RELEVANCE, false, true)
        assertEquals(listOf(102), ids(vm.excludeListed(listOf(listed, other), hide)))
        // The view model's own filters keep both titles.
        assertEquals(2, vm.excludeListed(listOf(listed, other), vm.filtersState.value).size)
    }

    @Test
    fun aFailedScheduleKeepsItsSlotsAndShowsTheError() {
        val vm = newViewModel()
        // The schedule loads when the view model is created.
        val week = await({ vm.suggestionsState.value }) { !it.loading && it.slots.isNotEmpty() }
        StubServer.stop()
        try {
            vm.toggleSuggestions(true)
            val failed = await({ vm.suggestionsState.value }) { !it.loading }
            // A failed reload keeps the previous slots and sets the error.
            assertEquals(week.slots, failed.slots)
            assertNotNull(failed.error)
        } finally {
            StubServer.start()
        }
    }

    @Test
    fun aProfileWithoutABackendIsAnErrorNotNotFound() {
        val vm = newViewModel()
        // With no sign-in, no sync URL is stored, so the profile fails with an error instead of
        // not-found.
        vm.openProfile("someone")
        val state = await({ vm.profileFlow.value }) { !it.loading }
        assertFalse(state.notFound)
        assertNotNull(state.error)
    }

    @Test
    fun eachDiscoverRowIsFilledByItsSectionIndex() {
        val start = SearchReducer(trending = listOf(1), top = listOf(3), showEmpty = true)
        // StateUpdater uses the section ordinal to pick which row of the reducer gets the list.
        // RECOMMENDED fills the fourth field with [4], TOP replaces [3] with [5], and the second
        // field stays empty.
        val recommended = StateUpdater(HomeSection.RECOMMENDED.ordinal).invoke(start, listOf(4)) as SearchReducer
        val top = StateUpdater(HomeSection.TOP.ordinal).invoke(recommended, listOf(5)) as SearchReducer
        assertEquals(SearchReducer(listOf(1), emptyList<Any>(), listOf(5), listOf(4), true), top)
        // appendUnique keeps the first list and adds only unseen items in order: [1,2] plus
        // [2,3,1] gives [1,2,3].
        assertEquals(listOf(1, 2, 3), appendUnique(listOf(1, 2), listOf(2, 3, 1)))
    }
}

/** As the Java callers do: `D3.G_2.x(viewModelScope, null, null, new Job(vm, …, null), 3)`. */
@Suppress("UNCHECKED_CAST")
private fun kotlinx.coroutines.CoroutineScope.launchJava(job: FeedJob) =
    D3.G_2.x(this, null, null, (job as Any) as (Any?, Any?) -> Any?, 3)
