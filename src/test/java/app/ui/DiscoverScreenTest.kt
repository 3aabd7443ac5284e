package app.ui

import app.anilist.model.HomeSection
import app.anilist.model.Media
import app.anilist.model.StatusLabels
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h3000dp")
class DiscoverScreenTest : BrowseTestBase() {
    @Test fun showsTheFourSectionsFromTheNetworkAndATapOpensTheTitle() {
        add(101, StatusLabels.COMPLETED)
        val trending = runBlocking { repo.RecommendHomeSections(HomeSection.TRENDING, 1).items.first() as Media }
        val host = launch()
        val texts = host.await("the four sections") {
            listOf("Trending", "Airing now", "Recommended", "Top rated").all { s -> s in it } && trending.title in it
        }
        assertTrue(texts.toString(), "Senpai" in texts)
        host.tap(trending.title)
        host.awaitDetail(trending.id, trending.title)
    }

    /** Offline at the start: the error line's retry fills the rows once the server answers again. */
    @Test fun offlineShowsTheErrorLineAndRetryLoadsTheRows() {
        // the client (made with the repository) keeps the server's address; the server comes back on the same port
        checkNotNull(repo)
        val port = java.net.URI(StubServer.url()).port
        StubServer.stop()
        val host = try {
            launch().also { it.await("the error line") { t -> t.any { s -> s.startsWith("Could not load") } } }
        } finally {
            StubServer.start(port)
            StubServer.setRateLimit(10_000)
        }
        host.tap("Retry")
        // (no library: no recommendations)
        host.await("the sections") { t -> listOf("Trending", "Airing now", "Top rated").all { it in t } && t.none { it.startsWith("Could not") } }
    }

    /** A row's header opens its section page: "See all" on Top rated, best score first. */
    @Test fun seeAllOnTopRatedOpensItsSectionPageSortedByScore() {
        val host = launch()
        host.await("the top-rated row") { "Top rated" in it }
        host.tap("See all", within = "Top rated")
        val texts = host.await("the top-rated page") { t -> "See all" !in t && "Top rated" in t && t.count { "★" in it } > 1 }
        val scores = texts.filter { "★" in it }.map { it.substringAfter("★ ").toDouble() }
        assertEquals(scores.sortedDescending(), scores)
    }

    /** A long press on a row's title opens its list-status sheet; a status there adds the title to the library. */
    @Test fun aLongPressOnARowTitleAddsItThroughTheStatusSheet() {
        val top = runBlocking { repo.RecommendHomeSections(HomeSection.TOP, 1).items.first() as Media }
        val host = launch()
        host.await("the top-rated row") { "Top rated" in it && top.title in it }
        host.longPress(top.title)
        host.tap("Plan to watch")
        host.await("the title planned") { vm.libraryEntries.value.any { e -> e.id == top.id && e.status == StatusLabels.PLANNED.name } }
    }

    /** "browse/TOP": the top-rated section as a grid, its next page loading when the grid nears its end. */
    @Test @Config(qualifiers = "w411dp-h8000dp")
    fun aSectionRouteShowsItsTitlesPageByPage() {
        val pages = (1..2).map { p -> runBlocking { repo.RecommendHomeSections(HomeSection.TOP, p).items.map { (it as Media).title } } }
        assertTrue(pages[1].isNotEmpty())
        val host = launch("browse/TOP")
        host.await("both pages") { t -> "Top rated" in t && pages.flatten().all { it in t } }
    }
}
