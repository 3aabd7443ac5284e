package testing

import android.app.Activity
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Reads what an activity's Compose content shows (its semantics tree), clicks, and takes a PNG. */
class ScreenReader(private val activity: Activity) {
    /**
     * Runs the main looper for [millis], then lays the Compose view out (under Robolectric a change that
     * only invalidates it, e.g. a lazy list's new items, does not always reach a layout pass) and runs it again.
     */
    @OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun idle(millis: Long = 200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        root(activity.window.decorView)?.measureAndLayoutForTest()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Idles the main looper until [done] holds for what [read] gives (15 s at most). */
    fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            idle(50)
            val value = read()
            if (done(value)) return value
            check(System.currentTimeMillis() < end) { "timed out at $value" }
            Thread.sleep(20)
        }
    }

    private fun root(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) root(v.getChildAt(i))?.let { return it }
        return null
    }

    private fun owner() = (root(activity.window.decorView) ?: error("no AndroidComposeView")).semanticsOwner

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    private fun label(n: SemanticsNode): String =
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text }
            ?: n.config.getOrNull(SemanticsProperties.ContentDescription)
            ?: emptyList()).joinToString(" ")

    /** The texts on screen, in tree order. */
    fun texts(): List<String> = all(owner().unmergedRootSemanticsNode)
        .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

    /** The texts outside clickable elements (what the screen says, not its buttons), in tree order. */
    fun plainTexts(): List<String> {
        fun walk(n: SemanticsNode): List<String> =
            if (n.config.getOrNull(SemanticsActions.OnClick) != null) emptyList()
            else (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + n.children.flatMap { walk(it) }
        return walk(owner().unmergedRootSemanticsNode)
    }

    /** The clickable elements (all texts and descriptions inside each), with "[selected]" on selected ones. */
    fun buttons(): List<String> {
        val unmerged = all(owner().unmergedRootSemanticsNode).associateBy { it.id }
        return all(owner().rootSemanticsNode)
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .map { n ->
                val inside = unmerged[n.id]?.let { u -> all(u).map { label(it) }.filter { it.isNotEmpty() }.distinct() } ?: listOf(label(n))
                inside.joinToString(" ") + if (n.config.getOrNull(SemanticsProperties.Selected) == true) " [selected]" else ""
            }
    }

    /** Clicks the clickable element labelled [text] (the last one so labelled when [last]). */
    fun click(text: String, last: Boolean = false) {
        val labelled = all(owner().rootSemanticsNode).filter {
            it.config.getOrNull(SemanticsActions.OnClick) != null && label(it).split(" ").contains(text)
        }
        val node = (if (last) labelled.lastOrNull() else labelled.firstOrNull()) ?: error("no button '$text' in ${buttons()}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Where the first element described as [description] lies in the window. */
    fun boundsOf(description: String) = all(owner().unmergedRootSemanticsNode)
        .first { description in (it.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) }.boundsInWindow

    /** The window's pixels (PixelCopy through the native renderer; needs GraphicsMode NATIVE). */
    fun bitmap(): Bitmap {
        val view = activity.window.decorView
        val bmp = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        var result = -1
        PixelCopy.request(activity.window, bmp, { result = it }, Handler(Looper.getMainLooper()))
        shadowOf(Looper.getMainLooper()).idle()
        check(result == PixelCopy.SUCCESS) { "PixelCopy failed: $result" }
        return bmp
    }

    /** Clicks the first switch or checkbox (a toggleable element). */
    fun toggle() {
        all(owner().rootSemanticsNode).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Saves the window as a PNG (PixelCopy through the native renderer; needs GraphicsMode NATIVE). */
    fun png(file: File): File {
        val bmp = bitmap()
        file.parentFile?.mkdirs()
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
