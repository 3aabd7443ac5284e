package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.anilist.model.HomeSection
import app.anilist.model.Media
import app.theme.ThemeKt
import coil.Coil
import java.net.URL
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import testing.ScreenReader

/** Covers load through Coil from the stub server's PNGs: the discover feed's trending row, through MainActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1200dp")
class CoverImageTest : BrowseTestBase() {
    // Coil's image loader (and its memory cache) is one per process: each test starts from a new one
    @Before fun newImageLoader() = Coil.reset()

    private fun trending() = runBlocking { repo.RecommendHomeSections(HomeSection.TRENDING, 1).items.map { it as Media } }

    /** The window's pixel at the middle of the first image described as [title]. */
    private fun Screen.coverPixel(title: String): Int {
        val screen = ScreenReader(activity)
        val middle = screen.boundsOf(title).center
        return screen.bitmap().getPixel(middle.x.toInt(), middle.y.toInt())
    }

    @Test fun theFirstTrendingCoverShowsTheServersPng() {
        val first = trending().first()
        val colour = ImageIO.read(URL(first.coverImage)).getRGB(0, 0)
        val host = launch()
        host.await("the first trending cover in ${Integer.toHexString(colour)}") { first.title in it && host.coverPixel(first.title) == colour }
    }

    @Test fun aCoverTheServerAnswers404KeepsThePlaceholder() {
        val (first, missing) = trending()
        // (the title may stand in other rows too: each of its requests gets the 404)
        repeat(4) { StubServer.failNext(URL(missing.coverImage).path, 404, "{}") }
        val firstColour = ImageIO.read(URL(first.coverImage)).getRGB(0, 0)
        val host = launch()
        host.await("the first trending cover") { first.title in it && host.coverPixel(first.title) == firstColour }
        host.idle()
        // the card's placeholder: the surface colour of the app's starting (dark) palette
        assertEquals(Color(ThemeKt.defaultDark.surface2.toULong()).toArgb(), host.coverPixel(missing.title))
    }
}
