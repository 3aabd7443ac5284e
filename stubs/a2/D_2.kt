// Stands for navigation-runtime's NavHostController under its renamed name a2.D_2: it is one (a
// subclass made the way rememberNavController makes it), so the real NavHost drives it. The renamed
// members: k(ctrl, route, options, mask) = navigate(route, navOptions, extras = null), f() = graph;
// r, c_3 and g_2 are the fields its lifecycle observer (LifecycleObserverAdapter kind 1) writes and
// reads (host lifecycle state, graph, back stack), kept in step by sync().
package a2

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

open class D_2(context: Context) : NavHostController(context) {
    init {
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }

    /** hostLifecycleState. */
    @JvmField var r: Lifecycle.State = Lifecycle.State.INITIALIZED
    /** _graph (null until the NavHost sets one). */
    @JvmField var c_3: A_2? = null
    /** backQueue. */
    @JvmField var g_2: List<k> = emptyList()

    /** Refreshes the field copies from the controller. */
    fun sync(): D_2 {
        c_3 = runCatching { A_2(graph) }.getOrNull()
        g_2 = currentBackStack.value.map { k(it) }
        return this
    }

    /** The graph (throws while none is set, as NavController.graph does). */
    fun f(): A_2 = A_2(graph)

    companion object {
        /** navigate(route, navOptions, navigatorExtras); mask 2 = no options, 4 = no extras. */
        @JvmStatic
        fun k(controller: D_2, route: String, options: Any?, mask: Int) {
            val navOptions = if (mask and 2 != 0) null else options as NavOptions?
            controller.navigate(route, navOptions, null)
        }

        /** rememberNavController(): one controller per composition, its back stack kept across recreation. */
        @Composable
        @JvmStatic
        fun remember(): D_2 {
            val context = LocalContext.current
            return rememberSaveable(saver = saver(context)) { D_2(context) }
        }

        private fun saver(context: Context): Saver<D_2, *> = Saver(
            save = { it.saveState() },
            restore = { D_2(context).apply { restoreState(it) } },
        )
    }
}
