package testing

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** Sets Compose content on a Robolectric ComponentActivity and reads its semantics tree. */
class ComposeHost(content: @Composable () -> Unit) {
    val activity: ComponentActivity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    init {
        resetUiDispatcher()
        activity.setContent(content = content)
        idle()
    }

    companion object {
        /**
         * Compose's AndroidUiDispatcher.Main is one per JVM and keeps the Choreographer (and its
         * pending-dispatch flags) of the test that made it, while Robolectric resets the main
         * looper between tests: then no recomposition after the first composition ever runs in the
         * later tests. Point it at this test's Choreographer and clear the flags.
         */
        fun resetUiDispatcher() {
            val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
            ReflectionHelpers.setField(ui, "choreographer", Choreographer.getInstance())
            ReflectionHelpers.setField(ui, "handler", Handler(Looper.getMainLooper()))
            ReflectionHelpers.setField(ui, "scheduledTrampolineDispatch", false)
            ReflectionHelpers.setField(ui, "scheduledFrameDispatch", false)
        }
    }

    /**
     * Runs the main looper for 100 ms, then measures and lays out the Compose view (under Robolectric a
     * change that only invalidates the view does not always reach a layout pass), and runs it again.
     */
    @OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        root(activity.window.decorView)?.measureAndLayoutForTest()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun root(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) root(v.getChildAt(i))?.let { return it }
        return null
    }

    private fun collect(n: SemanticsNode, out: MutableList<String>) {
        n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        n.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += "cd:$it" }
        n.children.forEach { collect(it, out) }
    }

    /** Texts ("…") and content descriptions ("cd:…") on screen, in tree order. */
    fun texts(): List<String> {
        val r = root(activity.window.decorView) ?: error("no AndroidComposeView")
        return mutableListOf<String>().also { collect(r.semanticsOwner.unmergedRootSemanticsNode, it) }
    }

    /** The unmerged semantics tree's root. */
    fun rootNode(): SemanticsNode = (root(activity.window.decorView) ?: error("no AndroidComposeView")).semanticsOwner.unmergedRootSemanticsNode

    private fun subtreeTexts(n: SemanticsNode): List<String> = mutableListOf<String>().also { collect(n, it) }

    private fun deepest(n: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? {
        for (child in n.children) deepest(child, match)?.let { return it }
        return if (match(n)) n else null
    }

    private fun clickable(n: SemanticsNode) = n.config.getOrNull(SemanticsActions.OnClick) != null

    /**
     * Clicks the innermost clickable node showing [text] (in itself or its children); with [within],
     * inside the innermost clickable node that shows both (e.g. a row's button: the row's title).
     */
    fun click(text: String, within: String? = null) {
        var scope = rootNode()
        if (within != null) {
            scope = deepest(scope) { clickable(it) && subtreeTexts(it).let { t -> within in t && text in t } }
                ?: error("no clickable with \"$within\" and \"$text\" in ${texts()}")
        }
        val target = deepest(scope) { clickable(it) && text in subtreeTexts(it) } ?: error("no clickable \"$text\" in ${texts()}")
        target.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
