/*
 * Registers a back-press callback from a composable, runs a block that can be aborted, finds a
 * semantics node, fills in accessibility collection-item info, and refreshes app widgets.
 * BackHandlerEffect keeps one callback object across recompositions and keeps its handler and
 * coroutine scope current. It registers that callback with a dispatcher taken from the
 * composition, then from the view tree, then from the context wrapper chain.
 * setCollectionItemSemantics gives each selectable child of a selectable group a row or column
 * position, and it uses isClustered to choose between the two.
 */
package app.ui.detail

import E0.r0_2
import android.content.Context
import android.content.ContextWrapper
import android.text.InputFilter
import android.view.View
import java.util.Collections
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlin.math.abs
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import app.common.ActionLambda
import app.anilist.model.SeasonEntry
import app.data.WatchStatus
import app.data.local.AnimeEntity
import app.image.Poster
import app.theme.AppColors
import app.ui2.DownloadItemRowUpdate
import app.ui2.EditableTextField
import app.ui2.ItemSelectLambda
import app.ui2.PageDialogContent
import app.ui2.SelectableOption
import app.ui2.ToggleRowContent
import androidx.glance.appwidget.GlanceAppWidgetManager
import com.melvovio.senpai.widget.SenpaiWidget

object ComposeHelpers {

    fun BackHandlerEffect(enabled: Boolean, onBack: s3.e_2, composer: U.n_2, changed: Int) {
        val composerImpl = composer as U.r_2
        composerImpl.X(-642000585)
        // Bit 6 of `changed` being clear means this call checks `enabled` itself. For example, if
        // g(enabled) returns false, dirty gets 2, and if f(onBack) also returns false, dirty
        // reaches 2 or 16 = 18.
        var dirty = if ((changed and 6) == 0) (if (composerImpl.g(enabled)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.f(onBack)) 32 else 16)
        }
        // The body is skipped only when both parameter checks gave their low results (2 and 16),
        // bit 0x1 is clear, and B() returns true.
        if ((dirty and 0x13) == 18 && composerImpl.B()) {
            composerImpl.O()
        } else {
            // currentOnBack is read again through `.value` at each use, so later steps see the
            // handler from the latest call.
            val currentOnBack = U.e_2.T(onBack, composerImpl)
            composerImpl.W(-723524056)
            composerImpl.W(-3687241)
            // Each slot read is compared with `empty`, which marks a slot that holds no stored
            // value yet, so the scope holder is built only once.
            var scopeSlot: Any? = composerImpl.K()
            val empty = U.m_2.a
            if (scopeSlot == empty) {
                val scopeHolder = U.y_2(U.e_2.A(composerImpl))
                composerImpl.f0(scopeHolder)
                scopeSlot = scopeHolder
            }
            composerImpl.p(false)
            val coroutineScope = (scopeSlot as U.y_2).d
            composerImpl.p(false)
            composerImpl.W(-1071578902)
            var callbackSlot: Any? = composerImpl.K()
            // The callback object is built only once, with the `enabled` value of that first pass.
            // Later changes to `enabled` reach it only through the effect built below.
            if (callbackSlot == empty) {
                val initialOnBack = currentOnBack.value as s3.e_2
                val newCallback = d.j_2(enabled)
                callbackSlot = newCallback
                newCallback.d = coroutineScope
                newCallback.e = initialOnBack
                composerImpl.f0(callbackSlot)
            }
            val callback = callbackSlot as d.j_2
            composerImpl.p(false)
            val latestOnBack = currentOnBack.value as s3.e_2
            composerImpl.W(-1071578713)
            val callbackInputsChanged = composerImpl.f(latestOnBack) or composerImpl.f(coroutineScope)
            val updateSlot = composerImpl.K()
            // Keep the remembered callback pointed at the latest handler and scope.
            if (callbackInputsChanged || updateSlot == empty) {
                callback.e = currentOnBack.value as s3.e_2
                callback.d = coroutineScope
                composerImpl.f0(Unit)
            }
            composerImpl.p(false)
            composerImpl.W(-1071578541)
            // The effect is rebuilt when the callback's identity or `enabled` changes. It is then
            // passed with `enabled` to U.e_2.e.
            val enabledChanged = composerImpl.f(callback) or composerImpl.g(enabled)
            var enableEffectSlot: Any? = composerImpl.K()
            var foundContext: Context? = null
            if (enabledChanged || enableEffectSlot == empty) {
                enableEffectSlot = d.k(callback, enabled, null)
                composerImpl.f0(enableEffectSlot)
            }
            val enableEffect = enableEffectSlot as s3.e_2
            composerImpl.p(false)
            U.e_2.e(composerImpl, enabled, enableEffect)
            composerImpl.W(-2068013981)
            var dispatcherOwner = composerImpl.k(d.f_2.a) as androidx.activity.OnBackPressedDispatcherOwner?
            composerImpl.W(1680121597)
            if (dispatcherOwner == null) {
                // Walk up the view tree looking for a dispatcher owner.
                val view = composerImpl.k(LocalView) as View
                dispatcherOwner = A3.n_2.Z(A3.n_2.c0(A3.n_2.a0(view, c.G_2.g), c.G_2.h)) as androidx.activity.OnBackPressedDispatcherOwner?
            }
            composerImpl.p(false)
            if (dispatcherOwner == null) {
                // Fall back to the first context in the wrapper chain that owns a dispatcher.
                var context = composerImpl.k(LocalContext) as Context?
                while (context is ContextWrapper) {
                    if (context is androidx.activity.OnBackPressedDispatcherOwner) {
                        foundContext = context
                        break
                    }
                    // Moving to baseContext walks outward through wrappers. The loop ends as soon
                    // as the context is not a ContextWrapper, including when it is null.
                    context = context.baseContext
                }
                dispatcherOwner = foundContext as androidx.activity.OnBackPressedDispatcherOwner?
            }
            composerImpl.p(false)
            // This is reached only when the composition local, the view tree and the context chain
            // all gave no owner.
            if (dispatcherOwner == null) {
                throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
            }
            val dispatcher = dispatcherOwner.b()
            val lifecycleOwner = composerImpl.k(LocalLifecycleOwner) as androidx.lifecycle.t_2
            composerImpl.W(-1071578150)
            // The registration is rebuilt whenever the dispatcher, the lifecycle owner or the
            // callback object changes, so the callback is never left tied to a stale owner.
            val registrationChanged = composerImpl.f(dispatcher) or composerImpl.f(lifecycleOwner) or composerImpl.f(callback)
            var registrationSlot: Any? = composerImpl.K()
            if (registrationChanged || registrationSlot == empty) {
                registrationSlot = A.t_2(dispatcher, lifecycleOwner, callback, 10)
                composerImpl.f0(registrationSlot)
            }
            val registration = registrationSlot as s3.c_2
            composerImpl.p(false)
            U.e_2.c(lifecycleOwner, dispatcher, registration, composerImpl)
        }
        // The restart record stores the caller's original `changed` bits, not `dirty`.
        val recomposeScope = composerImpl.t()
        if (recomposeScope != null) {
            recomposeScope.d = H.C_2(enabled, onBack, changed)
        }
    }

    /**
     * Runs block with owner and returns its result through D3.G_2.j.
     */
    suspend fun runAbortable(owner: F0.c1_2, block: Q1.y_2): Any? {
        return try {
            // Any exception other than Q1.J_2 propagates unchanged.
            D3.G_2.j(Q1.O(block, owner, null))
        } catch (abort: Q1.J_2) {
            // Only an abort raised for this very block ends it quietly.
            if (abort.e != block.hashCode()) {
                throw abort
            }
            null
        }
    }

    /**
     * Searches the layout node's modifier chain for the first r0_2, looking only at nodes whose
     * f_3 has bit 8 set. It then wraps that node's `d` with the layout node's configuration.
     */
    fun getSemanticsNode(layoutNode: E0.G_2, mergingEnabled: Boolean): L0.o_2 {
        var node: g0.n_2? = layoutNode.y.f as g0.n_2
        var found: g0.n_2? = null
        // Find the first semantics modifier node along the layout node's chain.
        if ((node!!.g_2 and 8) != 0) {
            outer@ while (node != null) {
                if ((node.f_3 and 8) != 0) {
                    var current: g0.n_2? = node
                    var stack: W.d_2<g0.n_2>? = null
                    while (current != null) {
                        if (current is r0_2) {
                            found = current
                            break@outer
                        }
                        // Only E0.m_2 nodes are descended into, and only through children whose
                        // f_3 has bit 8.
                        if ((current.f_3 and 8) != 0 && current is E0.m_2) {
                            var child: g0.n_2? = (current as E0.m_2).r
                            var count = 0
                            while (child != null) {
                                if ((child.f_3 and 8) != 0) {
                                    // A single matching child becomes the next current without
                                    // using the stack. With two or more, the first child and every
                                    // later one are pushed onto the stack instead.
                                    if (++count == 1) {
                                        current = child
                                    } else {
                                        if (stack == null) {
                                            stack = W.d_2(arrayOfNulls<g0.n_2>(16))
                                        }
                                        if (current != null) {
                                            stack.b(current)
                                            current = null
                                        }
                                        stack.b(child)
                                    }
                                }
                                child = child.i
                            }
                            if (count == 1) {
                                // With exactly one matching child, the loop goes on into that
                                // child directly.
                                continue
                            }
                        }
                        // With no matching child or several, the next current comes from
                        // E0.f_2.f(stack), and the stack may still be null here.
                        current = E0.f_2.f(stack)
                    }
                }
                // The outer walk stops at the first node whose g_2 lacks bit 8, or at the end of
                // the chain.
                if ((node.g_2 and 8) == 0) {
                    break
                }
                node = node.i
            }
        }
        // If no r0_2 was found, found!! throws a NullPointerException, and a null configuration
        // from o() throws as well.
        val outerNode = found!!.d
        val config = layoutNode.o()!!
        return L0.o_2(outerNode, mergingEnabled, layoutNode, config)
    }
}

/**
 * Sets the node's CollectionItemInfo, either from the node's own semantics or from its position
 * among its selectable siblings.
 */
internal fun AccessibilityNodeInfoCompat.setCollectionItemSemantics(node: SemanticsNode) {
    val itemInfo = node.config.getOrNull(SemanticsProperties.CollectionItemInfo)
    // Item info declared explicitly on the node is used as given and ends the method.
    if (itemInfo != null) {
        unwrap().setCollectionItemInfo(
            AccessibilityNodeInfo.CollectionItemInfo.obtain(
                itemInfo.rowIndex,
                itemInfo.rowSpan,
                itemInfo.columnIndex,
                itemInfo.columnSpan,
                false,
                node.config.getOrElse(SemanticsProperties.Selected) { false }
            )
        )
        return
    }

    // A root node without a parent gets no item info.
    val parentNode = node.parent ?: return

    if (parentNode.config.getOrNull(SemanticsProperties.SelectableGroup) != null) {
        // Lazy collections report their item info themselves
        val collectionInfo = parentNode.config.getOrNull(SemanticsProperties.CollectionInfo)
        if (collectionInfo != null && (collectionInfo.rowCount < 0 || collectionInfo.columnCount < 0)) {
            return
        }
        // Only nodes that carry a Selected property get a derived position.
        if (!node.config.contains(SemanticsProperties.Selected)) {
            return
        }

        val indexToCount = ArrayList<SemanticsNode>()
        val siblings = parentNode.replacedChildren
        var itemIndex = 0
        for (i in siblings.indices) {
            val sibling = siblings[i]
            if (sibling.config.contains(SemanticsProperties.Selected)) {
                indexToCount.add(sibling)
                // itemIndex counts selectable siblings placed earlier. With selectable siblings at
                // placeOrder 0, 1 and 2 and this node at 2, itemIndex is 2.
                if (sibling.layoutNode.placeOrder < node.layoutNode.placeOrder) {
                    itemIndex++
                }
            }
        }

        if (indexToCount.isNotEmpty()) {
            val isHorizontal = isClustered(indexToCount)

            // In the example above, a horizontal cluster gives row 0 and column 2, and a vertical
            // one gives row 2 and column 0.
            val rowIndex = if (isHorizontal) 0 else itemIndex
            val columnIndex = if (isHorizontal) itemIndex else 0

            unwrap().setCollectionItemInfo(
                AccessibilityNodeInfo.CollectionItemInfo.obtain(
                    rowIndex,
                    1 /* rowSpan */,
                    columnIndex,
                    1 /* columnSpan */,
                    false,
                    node.config.getOrElse(SemanticsProperties.Selected) { false }
                )
            )
        }
    }
}

// Sums the gaps between neighbouring nodes and reports whether they spread further horizontally than vertically.
fun isClustered(list: ArrayList<SemanticsNode>): Boolean {
    val size = list.size
    // A list of zero or one node counts as horizontal.
    if (size < 2) return true

    val gaps = if (list.size == 0 || list.size == 1) {
        emptyList()
    } else {
        list.zipWithNext { previous, current ->
            val dx = abs(previous.boundsInWindow.center.x - current.boundsInWindow.center.x)
            val dy = abs(previous.boundsInWindow.center.y - current.boundsInWindow.center.y)
            m0.c_2(d1.i_2.a(dx, dy))
        }
    }

    // With two nodes there is one gap, which is used directly. Longer lists are folded with
    // reduce, which always has at least one gap here because size is at least 2.
    val totalGap = if (gaps.size == 1) {
        gaps.first().a
    } else {
        gaps.reduce { acc, gap -> m0.c_2(m0.c_2.h(acc.a, gap.a)) }.a
    }

    // The result is true when m0.c_2.e of the total is less than m0.c_2.d of it.
    return m0.c_2.e(totalGap) < m0.c_2.d(totalGap)
}

/**
 * Updates every placed instance of this widget class one after another. It suspends for each
 * update, so a failure stops the ones that follow.
 */
suspend fun SenpaiWidget.updateAll(context: Context) {
    val manager = GlanceAppWidgetManager(context)
    manager.getGlanceIds(javaClass).forEach { update(context, it) }
}

// R8 merged WorkManager's enqueue and emoji2's helper into a class under ComposeHelpers' name;
// nothing calls it by that name, so it is named for what it holds.
abstract class LibraryHelperBase {

    /**
     * The request is wrapped in a one-element list and handed to p2.m_2 together with this
     * manager. B() is then called on the result.
     */
    open fun enqueue(request: ValueChangeCallback) {
        val requests = Collections.singletonList(request)
        // A subclass that is not p2.q_2 makes this cast throw a ClassCastException.
        val manager = this as p2.q_2
        if (requests.isEmpty()) {
            throw IllegalArgumentException("enqueue needs at least one WorkRequest.")
        }
        p2.m_2(manager, null, 2, requests).B()
    }

    /**
     * These three members have no body here, so each concrete subclass supplies its own.
     */
    abstract fun applyFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun setExpanded(expanded: Boolean)

    abstract fun setSelected(selected: Boolean)
}
