/*
 * Installs a navigation graph on a controller and draws the controller's top entry, working
 * through a composer object and per-parameter change flags. navHost ties the controller to the
 * a2.q_2 taken from the current store, then either installs a new graph or, for an equal graph,
 * rewrites node references in place. Installing clears saved stacks, restores a saved back stack,
 * attaches navigators, and starts at the root or at a deep link read from the activity intent. It
 * then caches progress and predictive-back state, wires back handling, lifecycle and transition
 * lambdas, and hands the top entry to f2.d_2.a and the dialog navigator to p2.s_2.b.
 * navHostWithStart caches a graph built by its builder lambda and forwards it to navHost with a
 * repacked flag word. Both skip their body when bit 0 is clear, every 3-bit slot carries its 2 bit
 * and B() is true, and every path hands the arguments to a restart object on the scope from t().
 */
package app.ui

import A.y_2
import C.G_2
import D.w_2
import H1.u_2
import N3.q_2
import N3.r_2
import U.S0_2
import U.Z_2
import U.c0_2
import a2.A_2
import a2.D_2
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import b2.C_2
import b2.s_2
import app.ui2.SearchLabels as B_2
import g3.p_2
import n0.T_2
import n0.t_2
import app.ui.detail.E_2
import W3.m_2
import t.e0_2
import t.v0_2
import t.x0_2
import t.v0_2
import b2.s_2
import androidx.compose.foundation.layout.PaddingValues
import z.N

// The rest of UiHelpers (DESIGN §2): R8 merged into it, with the rest of the grab bag, a copy of
// navigation-compose's NavHost (navHost = NavHost(navController, graph, …) with NavController.setGraph
// and handleDeepLink inlined, navHostWithStart = NavHost(startDestination = "discover", builder)). The
// copy works on NavController's private state and on navigation-compose's private lambdas, which have no
// stand-in short of a second copy of the library, so these two functions stay outside the build (moved
// here unchanged from UiHelpers.kt). Nothing in the tree calls them: the app's nav host is
// app.navigation.SenpaiNavHost, the real NavHost.
abstract class UiHelpers {
    /**
     * Both functions are companion members, so they are called on UiHelpers itself without an
     * instance of the abstract class.
     */
    companion object {
        /**
         * Each of the nine parameters owns a 3-bit slot in changed, from navController at bits 1
         * to 3 up to sizeTransform at bits 25 to 27.
         */
        fun navHost(
            navController: D_2,
            graph: A_2,
            modifier: g0.o_2,
            contentAlignment: g0.c_2?,
            enterTransition: s3.c_2,
            exitTransition: s3.c_2,
            popEnterTransition: s3.c_2?,
            popExitTransition: s3.c_2?,
            sizeTransform: s3.c_2?,
            composer: U.n_2,
            changed: Int
        ) {
            // The cast throws ClassCastException for any other U.n_2 implementation; every later
            // composer call goes through composerImpl.
            val composerImpl = composer as U.r_2
            composerImpl.X(-1964664536)
            // Slot 0 of the flag word: a value is computed only when the caller left bits 1 and 2
            // of changed clear, 4 if composerImpl.h(navController) is true and 2 otherwise, and
            // bits the caller set are kept. Example: changed = 0 with h true gives dirty = 4;
            // changed = 2 gives dirty = 2 and h is not called.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.h(navController)) 4 else 2) or changed else changed
            // Slot 1 for graph repeats the 4-or-2 choice shifted left by 3, so 32 or 16 lands in
            // bits 4 to 6.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(graph)) 32 else 16)
            }
            // Slot 2 goes through composerImpl.f instead of h, as contentAlignment does below; 256
            // and 128 are 4 and 2 shifted left by 6.
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 256 else 128)
            }
            // Slot 3 for contentAlignment: 2048 and 1024 are 4 and 2 shifted left by 9.
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.f(contentAlignment)) 2048 else 1024)
            }
            // Slot 4 for enterTransition: 16384 and 8192 are 4 and 2 shifted left by 12, and the
            // mask 0x6000 tests bits 13 and 14.
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.h(enterTransition)) 16384 else 8192)
            }
            // Slot 5 for exitTransition: 131072 is 4 shl 15 and 65536 is 2 shl 15.
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(exitTransition)) 131072 else 65536)
            }
            // Slot 6 for popEnterTransition, which may be null and is still passed to h: 1048576
            // is 4 shl 18 and 524288 is 2 shl 18.
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.h(popEnterTransition)) 1048576 else 524288)
            }
            // Slot 7 for popExitTransition: 8388608 is 4 shl 21 and 4194304 is 2 shl 21.
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.h(popExitTransition)) 8388608 else 4194304)
            }
            // Slot 8 for sizeTransform completes the word. From here on dirtyAll is the flag value
            // the body reads, while the restart objects are given the caller's changed.
            val dirtyAll = if ((changed and 0x6000000) == 0) {
                dirty or (if (composerImpl.h(sizeTransform)) 67108864 else 33554432)
            } else {
                dirty
            }
            // Skips only when bit 0 is clear, all nine slots hold 2 (0x2492492) and
            // composerImpl.B() holds.
            if ((0x2492493 and dirtyAll) == 38347922 && composerImpl.B()) {
                // On this path none of the body runs: no graph work, no caching, nothing drawn;
                // control goes straight to the restart registration after the if/else.
                composerImpl.O()
            } else {
                // Q() is the first composer call on the full path, and q() follows right after the
                // bit-0 check.
                composerImpl.Q()
                // When bit 0 of changed is set and composerImpl.z() is false, O() is called as on
                // the skip path, yet the body below still runs in full.
                if ((changed and 1) != 0 && !composerImpl.z()) {
                    composerImpl.O()
                }
                composerImpl.q()
                // The value read through composerImpl.k(V1.e_2.a) is cast without a check; it is
                // later both a key of the lifecycle lambda and an argument to it.
                val lifecycleOwner = composerImpl.k(V1.e_2.a) as androidx.lifecycle.t_2
                // Throws when no ViewModelStoreOwner is provided.
                val viewModelStoreOwner = X1.b_2.a(composerImpl)
                    ?: throw IllegalStateException("NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")
                // The store is read once and serves both y_2 lookups below.
                val viewModelStore = viewModelStoreOwner.f()
                val factory: u_2 = a2.q_2.c
                // Compares the controller's p by equals with the a2.q_2 that y_2(viewModelStore,
                // factory, 0).m returns for that class, using the factory a2.q_2.c read just
                // above.
                val sameViewModel =
                    navController.p == (y_2(viewModelStore, factory, 0).m(a2.q_2::class) as a2.q_2)
                // Read once; every later isEmpty check, addLast and iteration in this call goes
                // through this reference.
                val backQueue = navController.g_2
                // The store may change only while the back queue is empty; once entries exist, a
                // different store throws.
                if (!sameViewModel) {
                    if (!backQueue.isEmpty()) {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    }
                    // The lookup is run again rather than reusing the compared value; this line is
                    // reached only with an empty back queue.
                    navController.p = y_2(viewModelStore, factory, 0).m(a2.q_2::class) as a2.q_2
                }
                // A controller whose g() is DESTROYED may not take a graph while entries remain.
                if (!backQueue.isEmpty() && navController.g() == androidx.lifecycle.o_2.DESTROYED) {
                    throw IllegalStateException("You cannot set a new graph on a NavController with entries on the back stack after the NavController has been destroyed. Please ensure that your NavHost has the same lifetime as your NavController.")
                }
                // Uses ==, so a graph that is equal but a different object takes the in-place
                // branch further down rather than a full install.
                val sameGraph = navController.c_3 == graph
                // The same provider serves the navigator lookups while restoring and the
                // "composable" and "dialog" lookups near the end.
                val navigatorProvider = navController.v
                // A different graph first clears every saved back stack and the previous graph's
                // entries, then it is installed.
                if (!sameGraph) {
                    // Captured before c_3 is overwritten, because the final pop needs the old
                    // root's id i.
                    val previousGraph = navController.c_3
                    // The map is keyed by navigator and shared by the restore loop and the attach
                    // loop, so a navigator met in both keeps one state object.
                    val navigatorStates = navController.w
                    // On a first install there is no previous graph, so nothing is restored or
                    // popped.
                    if (previousGraph != null) {
                        // Iterates over a copy of the keys of navController.m, so the q and m
                        // calls inside the loop do not run over the live key set.
                        for (id in ArrayList(navController.m.keys)) {
                            // States carry d = true only around the q call and are reset right
                            // after, so the flag never outlives one restore.
                            for (state in navigatorStates.values) {
                                (state as a2.m_2).d = true
                            }
                            // q gets the saved id, null and the value from a2.g.e(a2.b_2.h); its
                            // Boolean result alone decides whether that id is popped next.
                            val restored = navController.q(id, null, a2.g.e(a2.b_2.h))
                            for (state in navigatorStates.values) {
                                (state as a2.m_2).d = false
                            }
                            // Each restored stack is popped straight away, inclusive, so nothing
                            // from the old graph is left.
                            if (restored) {
                                // Same true and false arguments as the final pop of the old root
                                // below.
                                navController.m(id, true, false)
                            }
                        }
                        // Finally everything up to and including the old graph's root is popped.
                        navController.m(previousGraph.i, true, false)
                    }
                    // The new graph is set before the saved back stack is restored, so the lookups
                    // in the restore loop run with it already installed.
                    navController.c_3 = graph
                    // d is a Bundle of saved navigator state; when present, its names list is read
                    // under the fixed key below.
                    val navigatorStateBundle = navController.d
                    if (navigatorStateBundle != null) {
                        val names = navigatorStateBundle.getStringArrayList("android-support-nav:controller:navigatorState:names")
                        if (names != null) {
                            for (name in names) {
                                navigatorProvider.b(name)
                                navigatorStateBundle.getBundle(name)
                            }
                        }
                    }
                    // e holds saved entries as Parcelable objects, and each must be an a2.l_2 or
                    // the cast below throws ClassCastException.
                    val backStackToRestore = navController.e
                    val context = navController.a
                    if (backStackToRestore != null) {
                        // Saved entries are pushed back in their saved order. A destination
                        // missing from the new graph aborts with IllegalStateException naming it
                        // and the current top entry.
                        for (parcelable in backStackToRestore) {
                            val entryState = parcelable as a2.l_2
                            // Only the saved id e is used to find the destination in the new
                            // graph.
                            val destinationId = entryState.e
                            // A null node means c found no destination for that id; the error text
                            // gets a readable name from a2.g.a.
                            val node = navController.c(destinationId)
                            if (node == null) {
                                val displayName = a2.g.a(context, destinationId)
                                // backQueue.k() may be null when nothing has been restored yet,
                                // and the message then prints null for the current destination.
                                val lastEntry = backQueue.k() as a2.k?
                                throw IllegalStateException(
                                    "Restoring the Navigation back stack failed: destination " + displayName +
                                            " cannot be found from the current destination " + lastEntry?.e
                                )
                            }
                            // The entry is rebuilt from the saved state with the context, the
                            // found node, the controller's g() value and the p that was settled
                            // above from the store.
                            val entry = entryState.a(context, node, navController.g(), navController.p)
                            // The navigator is chosen by the node's d field.
                            val navigator = navigatorProvider.b(node.d)
                            // A navigator state is created and stored the first time a navigator
                            // appears, so later entries share it.
                            var navigatorState = navigatorStates[navigator]
                            if (navigatorState == null) {
                                navigatorState = a2.m_2(navController, navigator)
                                navigatorStates[navigator] = navigatorState
                            }
                            // The entry is queued before the state's a(entry) call and before the
                            // parent link, so both run with it already in the queue.
                            backQueue.addLast(entry)
                            (navigatorState as a2.m_2).a(entry)
                            // entry.e.e is the parent of the entry's destination, the same parent
                            // link the deep-link walk follows; with no parent, the i link is
                            // skipped.
                            val parent = entry.e.e
                            if (parent != null) {
                                navController.i(entry, navController.e(parent.i))
                            }
                        }
                        // t() runs once, after every saved entry is in the queue.
                        navController.t()
                        // Cleared after use so the saved stack is applied only once.
                        navController.e = null
                    }
                    // Takes the values of the map that g3.B_2.E builds from navigatorProvider.a.
                    val navigators = g3.B_2.E(navigatorProvider.a).values
                    // Navigators with b false are gathered in a first loop and given states in a
                    // second one.
                    val unattached = ArrayList<a2.N>()
                    // Navigators whose b flag is false get a state and are marked attached; those
                    // already attached keep theirs.
                    for (navigator in navigators) {
                        if (!(navigator as a2.N).b) {
                            unattached.add(navigator)
                        }
                    }
                    for (navigator in unattached) {
                        var navigatorState = navigatorStates[navigator]
                        if (navigatorState == null) {
                            navigatorState = a2.m_2(navController, navigator)
                            navigatorStates[navigator] = navigatorState
                        }
                        // a is assigned before b is set to true, so a navigator marked attached
                        // here already carries its state.
                        navigator.a = navigatorState as a2.m_2
                        navigator.b = true
                    }
                    // Start navigation only happens when a graph is set and the back queue is
                    // empty; otherwise b() runs instead.
                    if (navController.c_3 != null && backQueue.isEmpty()) {
                        // f turns true once a deep link has been handled, so the activity intent
                        // is acted on only the first time the graph starts.
                        if (!navController.f) {
                            // b is the activity; without one, or without an intent, the start is a
                            // plain j call on the root with null arguments.
                            val activity = navController.b
                            if (activity != null) {
                                val intent = activity.intent
                                if (intent != null) {
                                    // With no extras, ids, args and extras all stay null, so only
                                    // a match of the intent against the graph can still produce a
                                    // deep link.
                                    val extras = intent.extras
                                    var deepLinkIds: IntArray? = if (extras != null) {
                                        // Reading the extras can throw on a damaged bundle; the
                                        // error is logged and treated as having no ids.
                                        try {
                                            extras.getIntArray("android-support-nav:controller:deepLinkIds")
                                        } catch (exception: Exception) {
                                            Log.e(
                                                "NavController",
                                                "handleDeepLink() could not extract deepLink from $intent",
                                                exception
                                            )
                                            null
                                        }
                                    } else {
                                        null
                                    }
                                    // Read without a try, unlike the ids above.
                                    var deepLinkArgs = if (extras != null) {
                                        extras.getParcelableArrayList<Parcelable>("android-support-nav:controller:deepLinkArgs")
                                    } else {
                                        null
                                    }
                                    // globalArgs gathers deepLinkExtras, then any match arguments,
                                    // then the intent, and is copied into every per-id Bundle
                                    // built later.
                                    val globalArgs = Bundle()
                                    val deepLinkExtras = if (extras != null) {
                                        extras.getBundle("android-support-nav:controller:deepLinkExtras")
                                    } else {
                                        null
                                    }
                                    if (deepLinkExtras != null) {
                                        globalArgs.putAll(deepLinkExtras)
                                    }
                                    // Without explicit ids, the intent is matched against the
                                    // graph and the ids are rebuilt from the matched destination
                                    // up to the root.
                                    if (deepLinkIds == null || deepLinkIds.size == 0) {
                                        // h(backQueue) gives the graph the intent is matched in; k
                                        // gets the intent wrapped by x2.r_2, true, and that same
                                        // graph.
                                        val rootGraph = navController.h(backQueue)
                                        val match = rootGraph.k(x2.r_2(intent), true, rootGraph)
                                        if (match != null) {
                                            // match.d is the matched destination and match.e the
                                            // value its arguments are read from at the b call
                                            // below.
                                            val matchedDestination = match.d
                                            // addFirst while walking up leaves the deque ordered
                                            // from the root down to the matched destination.
                                            val hierarchy = kotlin.collections.ArrayDeque<Any>()
                                            var current: a2.x_2 = matchedDestination
                                            // The loop ends only through the break, once a node
                                            // without a parent has been handled.
                                            while (true) {
                                                val parent = current.e
                                                // A destination whose parent lists it as start
                                                // destination (parent.n == current.i) is left out.
                                                // The root has no parent and is always added.
                                                // Example: root, then N with start X, then Y gives
                                                // [root, N, Y]; if Y were N's start, the result
                                                // would be [root, N].
                                                if (parent == null || parent.n != current.i) {
                                                    hierarchy.addFirst(current)
                                                }
                                                if (parent == null) {
                                                    // The deque becomes a list, each destination maps to
                                                    // its id i, and c0 turns the ids into the IntArray
                                                    // used below.
                                                    val hierarchyList = g3.n_2.d0(hierarchy)
                                                    val ids = ArrayList<Int>(p_2.z(hierarchyList, 10))
                                                    for (destination in hierarchyList) {
                                                        ids.add((destination as a2.x_2).i)
                                                    }
                                                    deepLinkIds = g3.n_2.c0(ids)
                                                    // A null result from b adds nothing to globalArgs.
                                                    val matchArgs = matchedDestination.b(match.e)
                                                    if (matchArgs != null) {
                                                        globalArgs.putAll(matchArgs)
                                                    }
                                                    // The match arguments go into globalArgs, and
                                                    // deepLinkArgs is dropped on this path.
                                                    deepLinkArgs = null
                                                    break
                                                }
                                                current = parent
                                            }
                                        }
                                    }
                                    // Validation pass: the first id must equal the graph's own id,
                                    // and each later id must be found in the current graph. A
                                    // nested graph met on the way is followed down its chain of
                                    // start destinations.
                                    if (deepLinkIds != null && deepLinkIds.size != 0) {
                                        // The cursor starts at the root graph and is only ever
                                        // moved into nested graphs.
                                        var graphCursor: A_2? = navController.c_3
                                        var invalidName: String? = null
                                        // Example: ids [10, 20, 30] with root id 10: index 0
                                        // matches the root, 20 is looked up in the root, and if 20
                                        // is a graph the cursor moves into it and down its start
                                        // chain before 30 is looked up there.
                                        for (index in deepLinkIds.indices) {
                                            val destinationId = deepLinkIds[index]
                                            val node: a2.x_2? = if (index == 0) {
                                                // If the root id differs from the first id,
                                                // invalidName is set from that id and the loop
                                                // stops.
                                                if (navController.c_3!!.i == destinationId) navController.c_3 else null
                                            } else {
                                                // Later ids are looked up with j inside graphCursor,
                                                // not in the whole tree.
                                                graphCursor!!.j(destinationId, graphCursor, false)
                                            }
                                            if (node == null) {
                                                invalidName = a2.g.a(context, destinationId)
                                                break
                                            }
                                            // The last id is never made the cursor, even when it
                                            // is a graph, since nothing is looked up after it.
                                            if (index != deepLinkIds.size - 1 && node is A_2) {
                                                graphCursor = node
                                                // Descends while the start destination is itself a
                                                // graph, so the next id is looked up in the
                                                // innermost one.
                                                while (graphCursor!!.j(graphCursor.n, graphCursor, false) is A_2) {
                                                    // j is called twice per step, once in the loop
                                                    // condition and once for the cast.
                                                    graphCursor = graphCursor.j(graphCursor.n, graphCursor, false) as A_2
                                                }
                                            }
                                        }
                                        // Reached only when every id resolved in the pass above.
                                        if (invalidName == null) {
                                            // The intent is added before the per-id Bundles are
                                            // built, so each of them carries it.
                                            globalArgs.putParcelable("android-support-nav:controller:deepLinkIntent", intent)
                                            // Each id gets its own Bundle holding globalArgs (with
                                            // the intent under deepLinkIntent) plus its entry from
                                            // deepLinkArgs. When deepLinkArgs is present it must
                                            // have at least one entry per id, or the index lookup
                                            // throws.
                                            val args = arrayOfNulls<Bundle>(deepLinkIds.size)
                                            for (index in 0 until deepLinkIds.size) {
                                                val arguments = Bundle()
                                                arguments.putAll(globalArgs)
                                                if (deepLinkArgs != null) {
                                                    // Each element is cast to Bundle?; a null element
                                                    // adds nothing to that id's Bundle.
                                                    val deepLinkArguments = deepLinkArgs[index] as Bundle?
                                                    if (deepLinkArguments != null) {
                                                        arguments.putAll(deepLinkArguments)
                                                    }
                                                }
                                                args[index] = arguments
                                            }
                                            // Example: flags with only FLAG_ACTIVITY_NEW_TASK take
                                            // the first branch, NEW_TASK with CLEAR_TASK the
                                            // second, and flags without NEW_TASK the last.
                                            val flags = intent.flags
                                            val newTask = Intent.FLAG_ACTIVITY_NEW_TASK and flags
                                            // NEW_TASK without CLEAR_TASK: the task is rebuilt
                                            // from this intent with CLEAR_TASK added, and the
                                            // current activity finishes with no transition
                                            // animation.
                                            if (newTask != 0 && (flags and Intent.FLAG_ACTIVITY_CLEAR_TASK) == 0) {
                                                // restart the task so the deep link gets a fresh back stack
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                // f1.r_2 is built from the controller's context; its
                                                // e supplies the package manager used when the
                                                // intent names no component.
                                                val taskStackBuilder = f1.r_2(context)
                                                var component = intent.component
                                                if (component == null) {
                                                    component = intent.resolveActivity(taskStackBuilder.e.packageManager)
                                                }
                                                // With no resolvable component, b is skipped and
                                                // only the intent is added to the builder's d list.
                                                if (component != null) {
                                                    taskStackBuilder.b(component)
                                                }
                                                taskStackBuilder.d.add(intent)
                                                // f() runs after the intent is added; this branch
                                                // then finishes the activity without navigating and
                                                // without setting navController.f.
                                                taskStackBuilder.f()
                                                activity.finish()
                                                activity.overridePendingTransition(0, 0)
                                            } else if (newTask != 0) {
                                                // NEW_TASK together with CLEAR_TASK: a non-empty
                                                // stack is popped through the root, then every id is
                                                // navigated to in order, one entry per id.
                                                if (!backQueue.isEmpty()) {
                                                    // Pops through the root id, so the deep-link entries
                                                    // are pushed onto an emptied stack.
                                                    navController.m(navController.c_3!!.i, true, false)
                                                }
                                                for (index in 0 until deepLinkIds.size) {
                                                    val destinationId = deepLinkIds[index]
                                                    val arguments = args[index]
                                                    // Here ids are resolved with c(destinationId) rather
                                                    // than by walking nested graphs as the validation
                                                    // did; a miss throws with the top entry in the
                                                    // message.
                                                    val node = navController.c(destinationId)
                                                    if (node == null) {
                                                        val displayName = a2.g.a(context, destinationId)
                                                        val lastEntry = backQueue.k() as a2.k?
                                                        throw IllegalStateException(
                                                            "Deep Linking failed: destination " + displayName +
                                                                    " cannot be found from the current destination " +
                                                                    lastEntry?.e
                                                        )
                                                    }
                                                    // Each id becomes its own entry, with its own Bundle
                                                    // from args and options from a2.g.e(a2.p_2(node, 0,
                                                    // navController)).
                                                    navController.j(node, arguments, a2.g.e(a2.p_2(node, 0, navController)))
                                                }
                                                // Set after the last navigation, so a later install
                                                // with an empty queue goes to the plain start
                                                // instead of reading the intent again.
                                                navController.f = true
                                            } else {
                                                // Without NEW_TASK only the last id is navigated to;
                                                // earlier ids just move nestedGraph deeper. The
                                                // final call passes the root id inside a2.G_2.
                                                var nestedGraph: A_2? = navController.c_3
                                                for (index in 0 until deepLinkIds.size) {
                                                    val destinationId = deepLinkIds[index]
                                                    val arguments = args[index]
                                                    // Index 0 takes the root without comparing ids; the
                                                    // validation pass already required the first id to
                                                    // equal the root's.
                                                    val node: a2.x_2? = if (index == 0) {
                                                        navController.c_3
                                                    } else {
                                                        // A miss here throws with the graph being searched
                                                        // in the message.
                                                        nestedGraph!!.j(destinationId, nestedGraph, false)
                                                    }
                                                    if (node == null) {
                                                        val displayName = a2.g.a(context, destinationId)
                                                        throw IllegalStateException(
                                                            "Deep Linking failed: destination " + displayName +
                                                                    " cannot be found in graph " + nestedGraph
                                                        )
                                                    }
                                                    // An earlier id that is not a graph leaves
                                                    // nestedGraph where it is.
                                                    if (index != deepLinkIds.size - 1) {
                                                        if (node is A_2) {
                                                            nestedGraph = node
                                                            while (nestedGraph!!.j(nestedGraph.n, nestedGraph, false) is A_2) {
                                                                nestedGraph = nestedGraph.j(nestedGraph.n, nestedGraph, false) as A_2
                                                            }
                                                        }
                                                    } else {
                                                        // The root id i goes into the a2.G_2 built below;
                                                        // its other arguments are fixed literals.
                                                        val rootId = navController.c_3!!.i
                                                        navController.j(
                                                            node, arguments,
                                                            a2.G_2(false, false, rootId, true, false, 0, 0)
                                                        )
                                                    }
                                                }
                                                // As in the NEW_TASK branch, marks the intent
                                                // handled once navigation is done.
                                                navController.f = true
                                            }
                                        } else {
                                            // An id that cannot be found is logged and ignored,
                                            // and navigation starts at navController.c_3 without
                                            // arguments.
                                            Log.i(
                                                "NavController",
                                                "Could not find destination " + invalidName +
                                                        " in the navigation graph, ignoring the deep link from " + intent
                                            )
                                            // Same call as the plain start: the root with null
                                            // arguments and null options.
                                            navController.j(navController.c_3!!, null, null)
                                        }
                                    } else {
                                        // Neither the extras nor a graph match yielded ids.
                                        navController.j(navController.c_3!!, null, null)
                                    }
                                } else {
                                    // The activity had no intent.
                                    navController.j(navController.c_3!!, null, null)
                                }
                            } else {
                                // The controller has no activity.
                                navController.j(navController.c_3!!, null, null)
                            }
                        } else {
                            // f is already true from an earlier install, so the intent is not
                            // read.
                            navController.j(navController.c_3!!, null, null)
                        }
                    } else {
                        // With entries already in the queue, b() is called and no start navigation
                        // happens.
                        navController.b()
                    }
                } else {
                    // Equal graph: nodes of the passed graph are written into the current graph's
                    // node table at matching keys, and keys that are not found are skipped.
                    val nodes = graph.m
                    // Walks the passed graph's node table by index; count comes from its f().
                    val count = nodes.f()
                    for (index in 0 until count) {
                        // g(index) gives the node at that index in the passed graph.
                        val node = nodes.g(index) as a2.x_2
                        // The key is read from the current graph's table at the same index, so the
                        // two tables are paired by position.
                        val key = navController.c_3!!.m.d(index)
                        val currentNodes = navController.c_3!!.m
                        // When d is set on the current table, q.m_2.a runs on it before its e and
                        // f arrays are read.
                        if (currentNodes.d) {
                            q.m_2.a(currentNodes)
                        }
                        val keys = currentNodes.e
                        // r.a_2.a gets currentNodes.g, the key and the keys array; a non-negative
                        // result indexes the values array f.
                        val position = r.a_2.a(currentNodes.g, key, keys)
                        if (position >= 0) {
                            val values = currentNodes.f
                            values[position] = node
                        }
                    }
                    // Each entry's destination is looked up again by walking from the root down
                    // that entry's hierarchy.
                    for (entry in backQueue) {
                        // Each entry's destination is replaced by the node reached by walking from
                        // the root along that entry's hierarchy.
                        val backStackEntry = entry as a2.k
                        // a2.g.b yields the destination's hierarchy, which is made into a list and
                        // wrapped by B3.e_2.
                        val hierarchy = A3.n_2.d0(a2.g.b(backStackEntry.e))
                        val reversed = B3.e_2(hierarchy)
                        var node: a2.x_2 = navController.c_3!!
                        val iterator = reversed.iterator()
                        while (true) {
                            // The iterator's e field is used as a ListIterator and walked with
                            // previous().
                            val listIterator = (iterator as e0.x_2).e as ListIterator<*>
                            if (!listIterator.hasPrevious()) {
                                break
                            }
                            val destination = listIterator.previous() as a2.x_2
                            // Precedence groups this as (destination is the root and node equals
                            // graph) or node is not a graph. Example: on the first step node is
                            // the root, which equals graph here, so a root destination is skipped;
                            // once node is a non-graph, every remaining step is skipped.
                            if (destination == navController.c_3 && node == graph || node !is A_2) {
                                continue
                            }
                            val nodeGraph = node as A_2
                            // j looks up the destination's id i inside the current node, and !!
                            // throws NullPointerException if the lookup returns null.
                            node = nodeGraph.j(destination.i, nodeGraph, false)!!
                        }
                        // The entry's e now points at the node found in the current graph.
                        backStackEntry.e = node
                    }
                }
                // Only a b2.i_2 registered under "composable" is used; anything else counts as
                // missing.
                val composeNavigatorCandidate = navigatorProvider.b("composable")
                val composeNavigator: b2.i_2? = if (composeNavigatorCandidate is b2.i_2) {
                    composeNavigatorCandidate
                } else {
                    null
                }
                // Without a navigator registered as "composable", nothing is drawn, but a restart
                // is still registered so the host runs again.
                if (composeNavigator == null) {
                    // The restart gets the caller's changed and 1 as last argument, and the return
                    // skips the dialog part.
                    val scope = composerImpl.t()
                    if (scope != null) {
                        scope.d = b2.A_2(
                            navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                            popEnterTransition, popExitTransition, sizeTransform, changed, 1
                        )
                    }
                    return
                }
                // U.e_2.w is given composeNavigator.b().e; its value is read as a List below.
                val visibleEntries = U.e_2.w(composeNavigator.b().e, composerImpl)
                // From here each cached value follows one pattern: K() returns the stored value,
                // and when that is the same object as U.m_2.a, or its key check is true, a new
                // value is built and handed to f0.
                var cachedProgress = composerImpl.K()
                val empty = U.m_2.a
                if (cachedProgress === empty) {
                    // Progress starts at 0.0f.
                    cachedProgress = U.e_2.M(0.0f)
                    composerImpl.f0(cachedProgress)
                }
                val progress = cachedProgress as c0_2
                var cachedInPredictiveBack = composerImpl.K()
                if (cachedInPredictiveBack === empty) {
                    // The predictive-back flag starts as false, built with U.T_2.i.
                    cachedInPredictiveBack = U.e_2.O(false, U.T_2.i)
                    composerImpl.f0(cachedInPredictiveBack)
                }
                val inPredictiveBack = cachedInPredictiveBack as Z_2
                // Back handling is enabled only with more than one visible entry.
                val backEnabled = (visibleEntries.value as List<*>).size > 1
                // or on Booleans evaluates both sides, so both f calls are made on every run,
                // unlike with ||.
                val invalidBack = composerImpl.f(visibleEntries) or composerImpl.f(composeNavigator)
                var cachedBackHandler = composerImpl.K()
                if (invalidBack || cachedBackHandler === empty) {
                    // The handler is built from the navigator, the progress and predictive-back
                    // holders and the visible entries, with null last.
                    val backHandler = s_2(composeNavigator, progress, visibleEntries, inPredictiveBack, null)
                    composerImpl.f0(backHandler)
                    cachedBackHandler = backHandler
                }
                // E_2.n gets the enabled flag and the cached handler, with 0 as its flag word.
                E_2.n(backEnabled, cachedBackHandler as s3.e_2, composerImpl, 0)
                // Keyed on navController and lifecycleOwner through h.
                val invalidLifecycle = composerImpl.h(navController) or composerImpl.h(lifecycleOwner)
                var cachedLifecycleEffect = composerImpl.K()
                if (invalidLifecycle || cachedLifecycleEffect === empty) {
                    cachedLifecycleEffect = a2.p_2(navController, lifecycleOwner)
                    composerImpl.f0(cachedLifecycleEffect)
                }
                // U.e_2.d gets lifecycleOwner as its first argument together with the cached
                // lambda.
                U.e_2.d(lifecycleOwner, cachedLifecycleEffect as s3.c_2, composerImpl)
                val saveableStateHolder = w0.c_2.D(composerImpl)
                // U.e_2.w is given navController.j; the result feeds the visible-stack value built
                // just below.
                val currentBackStack = U.e_2.w(navController.j, composerImpl)
                var cachedVisibleBackStack = composerImpl.K()
                if (cachedVisibleBackStack === empty) {
                    // Built only on the first run, from currentBackStack and 5 through A.n_2 and
                    // then U.e_2.F; later runs reuse the same object.
                    cachedVisibleBackStack = U.e_2.F(A.n_2(currentBackStack, 5))
                    composerImpl.f0(cachedVisibleBackStack)
                }
                val visibleBackStack = cachedVisibleBackStack as S0_2
                // S takes the last element of the visible list as an a2.k?, or null; null skips
                // the whole drawing block.
                val backStackEntry = g3.n_2.S(visibleBackStack.value as List<*>) as a2.k?
                var cachedZIndices = composerImpl.K()
                if (cachedZIndices === empty) {
                    // One LinkedHashMap is kept across runs; the spec lambda and the cleanup
                    // lambda both receive this same map.
                    cachedZIndices = LinkedHashMap<Any?, Any?>()
                    composerImpl.f0(cachedZIndices)
                }
                val zIndices = cachedZIndices as MutableMap<Any?, Any?>
                // V opens a section that p(false) closes after the if block, on both the drawn and
                // the empty path.
                composerImpl.V(653353748)
                if (backStackEntry != null) {
                    val navigatorChanged = composerImpl.f(composeNavigator)
                    // A slot the caller already filled is trusted here: 1048576 is 4 in the
                    // popEnterTransition slot. Otherwise popEnterTransition itself is compared.
                    // Changes to the navigator or enterTransition (16384) also rebuild it.
                    val invalidEnter = (((((dirtyAll and 0x380000) xor 0x180000) > 1048576 &&
                            composerImpl.f(popEnterTransition)) || (dirtyAll and 0x180000) == 1048576)) or
                            navigatorChanged or ((dirtyAll and 0xe000) == 16384)
                    var cachedEnter = composerImpl.K()
                    if (invalidEnter || cachedEnter === empty) {
                        // Last argument 0 here and 1 for the exit lambda below; both receive the
                        // navigator and inPredictiveBack.
                        val finalEnter = b2.B_2(composeNavigator, popEnterTransition, enterTransition, inPredictiveBack, 0)
                        composerImpl.f0(finalEnter)
                        cachedEnter = finalEnter
                    }
                    val finalEnterTransition = cachedEnter as s3.c_2
                    // Mirrors invalidEnter one slot up: 8388608 is 4 in the popExitTransition
                    // slot, and (dirtyAll and 0x70000) == 131072 means the exitTransition slot
                    // reads 4.
                    val invalidExit = composerImpl.f(composeNavigator) or
                            ((((dirtyAll and 0x1c00000) xor 0xc00000) > 8388608 && composerImpl.f(popExitTransition)) ||
                                    (dirtyAll and 0xc00000) == 8388608) or
                            ((dirtyAll and 0x70000) == 131072)
                    var cachedExit = composerImpl.K()
                    if (invalidExit || cachedExit === empty) {
                        val finalExit = b2.B_2(composeNavigator, popExitTransition, exitTransition, inPredictiveBack, 1)
                        composerImpl.f0(finalExit)
                        cachedExit = finalExit
                    }
                    val finalExitTransition = cachedExit as s3.c_2
                    // 67108864 is 4 shl 24, the value 4 in the sizeTransform slot; sizeTransform
                    // itself is not compared here.
                    val invalidSize = (dirtyAll and 0xe000000) == 67108864
                    var cachedSize = composerImpl.K()
                    if (invalidSize || cachedSize === empty) {
                        // C_2 is given 0 and sizeTransform.
                        cachedSize = C_2(0, sizeTransform)
                        composerImpl.f0(cachedSize)
                    }
                    val finalSizeTransform = cachedSize as s3.c_2
                    val navigatorChangedForVisible = composerImpl.f(composeNavigator)
                    var cachedVisibleEffect = composerImpl.K()
                    if (navigatorChangedForVisible || cachedVisibleEffect === empty) {
                        // Rebuilt only when f(composeNavigator) is true; U.e_2.d below gets the
                        // constant true as its first argument.
                        cachedVisibleEffect = a2.p_2(visibleBackStack, 2, composeNavigator)
                        composerImpl.f0(cachedVisibleEffect)
                    }
                    U.e_2.d(true, cachedVisibleEffect as s3.c_2, composerImpl)
                    var cachedTransitionState = composerImpl.K()
                    if (cachedTransitionState === empty) {
                        // Created once from the first non-null top entry; later top entries reach
                        // it only through the lambda built from backStackEntry further down.
                        cachedTransitionState = e0_2(backStackEntry)
                        composerImpl.f0(cachedTransitionState)
                    }
                    val transitionState = cachedTransitionState as e0_2
                    val transitionStateChanged = composerImpl.f(transitionState)
                    var cachedTransition = composerImpl.K()
                    if (transitionStateChanged || cachedTransition === empty) {
                        // v0_2 wraps transitionState with the label "entry" and is rebuilt only
                        // when f(transitionState) is true.
                        cachedTransition = v0_2(transitionState, null, "entry")
                        composerImpl.f0(cachedTransition)
                    }
                    val transition = cachedTransition as v0_2
                    if (transitionState != null) {
                        composerImpl.V(1030413636)
                        // The c and b values are read here and passed as the first two arguments
                        // of U.e_2.g together with the x0_2 lambda.
                        val currentStateValue = transitionState.c.value
                        val targetStateValue = transitionState.b.value
                        val stateChanged = composerImpl.f(transitionState)
                        var cachedStateEffect = composerImpl.K()
                        if (stateChanged || cachedStateEffect === empty) {
                            cachedStateEffect = x0_2(transitionState, null)
                            composerImpl.f0(cachedStateEffect)
                        }
                        U.e_2.g(currentStateValue, targetStateValue, cachedStateEffect as s3.e_2, composerImpl)
                        composerImpl.p(false)
                    } else {
                        composerImpl.V(1030875195)
                        transition.a(transitionState.b.value, composerImpl, 0)
                        composerImpl.p(false)
                    }
                    val transitionChanged = composerImpl.f(transition)
                    var cachedDispose = composerImpl.K()
                    if (transitionChanged || cachedDispose === empty) {
                        // s.u_2 gets the transition and 1; U.e_2.d below gets the transition as
                        // its first argument.
                        cachedDispose = s.u_2(transition, 1)
                        composerImpl.f0(cachedDispose)
                    }
                    U.e_2.d(transition, cachedDispose as s3.c_2, composerImpl)
                    // While predictive back is on, the transition follows the progress value
                    // instead of moving to the new top entry.
                    if (getStateBoolean(inPredictiveBack)) {
                        composerImpl.V(-1218592968)
                        // progress.e() is read here and passed to U.e_2.e together with the seek
                        // lambda.
                        val progressValue = progress.e()
                        val invalidSeek = composerImpl.f(visibleEntries) or composerImpl.h(transitionState)
                        var cachedSeek = composerImpl.K()
                        if (invalidSeek || cachedSeek === empty) {
                            // Built from transitionState, the visible entries, progress and null.
                            cachedSeek = b2.u_2(transitionState, visibleEntries, progress, null)
                            composerImpl.f0(cachedSeek)
                        }
                        U.e_2.e(composerImpl, progressValue, cachedSeek as s3.e_2)
                        composerImpl.p(false)
                    } else {
                        composerImpl.V(-1218337931)
                        // h for the state and the entry, f for the transition, joined with or so
                        // every check runs.
                        val invalidAnimate = composerImpl.h(transitionState) or composerImpl.h(backStackEntry) or
                                composerImpl.f(transition)
                        var cachedAnimate = composerImpl.K()
                        if (invalidAnimate || cachedAnimate === empty) {
                            cachedAnimate = b2.w_2(transitionState, backStackEntry, transition, null)
                            composerImpl.f0(cachedAnimate)
                        }
                        // backStackEntry goes to U.e_2.e as its argument, so each new top entry
                        // arrives with its own value.
                        U.e_2.e(composerImpl, backStackEntry, cachedAnimate as s3.e_2)
                        composerImpl.p(false)
                    }
                    // The spec is rebuilt when any of these five checks is true.
                    val invalidSpec = composerImpl.h(zIndices) or composerImpl.f(composeNavigator) or
                            composerImpl.f(finalEnterTransition) or composerImpl.f(finalExitTransition) or
                            composerImpl.f(finalSizeTransform)
                    var cachedSpec = composerImpl.K()
                    if (invalidSpec || cachedSpec === empty) {
                        // Q.k also gets visibleBackStack and inPredictiveBack, which take no part
                        // in the check above.
                        cachedSpec = Q.k(
                            zIndices, composeNavigator, finalEnterTransition, finalExitTransition,
                            finalSizeTransform, visibleBackStack, inPredictiveBack
                        )
                        composerImpl.f0(cachedSpec)
                    }
                    // (dirtyAll shr 3) and 0x70 moves the modifier's slot from position 2 to
                    // position 1, and dirtyAll and 0x1c00 keeps contentAlignment in position 3,
                    // matching the argument order of the call.
                    f2.d_2.a(
                        transition, modifier, cachedSpec as s3.c_2, contentAlignment, b2.x_2.e,
                        c0.b_2.c(820763100, b2.y_2(saveableStateHolder, inPredictiveBack, visibleBackStack, 0), composerImpl),
                        composerImpl, ((dirtyAll shr 3) and 0x70) or 0x36000 or (dirtyAll and 0x1c00)
                    )
                    // transition.a.a() and transition.d.value are passed to U.e_2.g with the
                    // cleanup lambda.
                    val currentTarget = transition.a.a()
                    val targetValue = transition.d.value
                    val invalidCleanup = composerImpl.f(transition) or composerImpl.f(composeNavigator) or
                            composerImpl.h(zIndices)
                    var cachedCleanup = composerImpl.K()
                    if (invalidCleanup || cachedCleanup === empty) {
                        // b2.z_2 gets the transition, zIndices, the visible stack, the navigator
                        // and null.
                        cachedCleanup = b2.z_2(transition, zIndices, visibleBackStack, composeNavigator, null)
                        composerImpl.f0(cachedCleanup)
                    }
                    U.e_2.g(currentTarget, targetValue, cachedCleanup as s3.e_2, composerImpl)
                }
                // Closes the section opened by V(653353748), whether or not there was a top entry.
                composerImpl.p(false)
                // Dialogs need a navigator registered as "dialog"; without one, a restart is
                // registered and nothing more is drawn.
                val dialogNavigatorCandidate = navigatorProvider.b("dialog")
                // Only a b2.p_2 registered under "dialog" is used.
                val dialogNavigator: b2.p_2? = if (dialogNavigatorCandidate is b2.p_2) {
                    dialogNavigatorCandidate
                } else {
                    null
                }
                // Here the restart's last argument is 2, against 1 for the missing "composable"
                // navigator and 0 for the normal end.
                if (dialogNavigator == null) {
                    val scope = composerImpl.t()
                    if (scope != null) {
                        scope.d = b2.A_2(
                            navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                            popEnterTransition, popExitTransition, sizeTransform, changed, 2
                        )
                    }
                    return
                }
                // p2.s_2.b gets the dialog navigator with 0 as flag word.
                p2.s_2.b(dialogNavigator, composerImpl, 0)
            }
            // Reached on the skip path and at the end of the full path; the two early returns set
            // their own restart first, so each path sets scope.d once when t() returns a scope.
            val scope = composerImpl.t()
            if (scope != null) {
                // The restart is given the caller's changed, not dirtyAll, and 0 as last argument.
                scope.d = b2.A_2(
                    navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                    popEnterTransition, popExitTransition, sizeTransform, changed, 0
                )
            }
        }

        /**
         * Builds a graph with builder and passes it to navHost. Its flag word has ten slots in
         * this order: navController, one filled from the literal "discover", modifier,
         * contentAlignment, route, the four transitions and sizeTransform; builder has slot 0 of
         * changed1.
         */
        fun navHostWithStart(
            navController: D_2,
            modifier: g0.o_2,
            contentAlignment: g0.c_2?,
            route: String?,
            enterTransition: s3.c_2,
            exitTransition: s3.c_2,
            popEnterTransition: s3.c_2?,
            popExitTransition: s3.c_2?,
            sizeTransform: s3.c_2?,
            builder: s3.c_2,
            composer: U.n_2,
            changed: Int,
            changed1: Int
        ) {
            // Same cast and X call as navHost, with its own key.
            val composerImpl = composer as U.r_2
            composerImpl.X(1840250294)
            // Slot 0 for navController, computed as in navHost.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.h(navController)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                // Slot 1 comes from composerImpl.f on the literal "discover", not on route.
                dirty = dirty or (if (composerImpl.f("discover")) 32 else 16)
            }
            // 0x6c00 sets bits 10, 11, 13 and 14 outright, so slots 3 and 4 (contentAlignment and
            // route) are not computed from their parameters.
            var dirtyTransitions =
                (if ((changed and 0x180) == 0) dirty or (if (composerImpl.f(modifier)) 256 else 128) else dirty) or 0x6c00
            // popEnter and popExit start as enterTransition and exitTransition, and the default
            // branch leaves them so. Without explicit values, pop animations are therefore the
            // same as push ones.
            var popEnter: s3.c_2? = enterTransition
            if ((0x30000 and changed) == 0) {
                // Slot 5 for enterTransition: 131072 is 4 shl 15 and 65536 is 2 shl 15.
                dirtyTransitions = dirtyTransitions or (if (composerImpl.h(enterTransition)) 131072 else 65536)
            }
            var popExit: s3.c_2? = exitTransition
            if ((0x180000 and changed) == 0) {
                // Slot 6 for exitTransition: 1048576 is 4 shl 18 and 524288 is 2 shl 18.
                dirtyTransitions = dirtyTransitions or (if (composerImpl.h(exitTransition)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                // Slot 7 for popEnterTransition gets 0x400000, which is 2 shl 21, without looking
                // at the parameter.
                dirtyTransitions = dirtyTransitions or 0x400000
            }
            // Slot 8 gets 0x2000000 (2 shl 24) the same way, and 0x30000000 sets bits 28 and 29 of
            // slot 9 whatever changed holds.
            val dirtyAll = (if ((0x6000000 and changed) == 0) dirtyTransitions or 0x2000000 else dirtyTransitions) or 0x30000000
            // Builder slot in changed1: 4 or 2 from composerImpl.h(builder) when bits 1 and 2 are
            // clear, otherwise changed1 as given.
            val dirtyBuilder = if ((changed1 and 6) == 0) {
                changed1 or (if (composerImpl.h(builder)) 4 else 2)
            } else {
                changed1
            }
            val alignment: g0.c_2?
            val startRoute: String?
            val size: s3.c_2?
            if ((0x12492493 and dirtyAll) == 306783378 && (dirtyBuilder and 3) == 2 && composerImpl.B()) {
                composerImpl.O()
                alignment = contentAlignment
                startRoute = route
                popEnter = popEnterTransition
                popExit = popExitTransition
                size = sizeTransform
            } else {
                composerImpl.Q()
                val finalFlags: Int
                // Bit 0 set with z() false: O() is called and the given parameters are kept, yet
                // the graph lookup and the navHost call still run.
                if ((changed and 1) != 0 && !composerImpl.z()) {
                    composerImpl.O()
                    // 0xf03fffff clears bits 22 to 27, the slots for positions 7 and 8.
                    finalFlags = dirtyAll and 0xf03fffff.toInt()
                    alignment = contentAlignment
                    startRoute = route
                    popEnter = popEnterTransition
                    popExit = popExitTransition
                    size = sizeTransform
                } else {
                    // Defaults: alignment g0.b_2.d, no start route and no size transform.
                    val topStart = g0.b_2.d
                    // Same mask as the other branch, so slots 7 and 8 are cleared on both paths.
                    finalFlags = dirtyAll and 0xf03fffff.toInt()
                    alignment = topStart
                    startRoute = null
                    size = null
                }
                composerImpl.q()
                // The graph is rebuilt when slot 1 or slot 4 reads 4 or the builder's own slot
                // reads 4. The builder lambda runs only inside that rebuild.
                val invalidGraph = ((finalFlags and 0x70) == 32) or ((finalFlags and 0xe000) == 16384) or
                        ((dirtyBuilder and 0xe) == 4)
                // When a graph is cached and invalidGraph is false, builder does not run at all.
                var cachedGraph = composerImpl.K()
                if (invalidGraph || cachedGraph === U.m_2.a) {
                    // The provider comes from navController.v, the one navHost uses as well.
                    val navigatorProvider = navController.v
                    // builder.h fills graphBuilder, which carries startRoute; g() then produces
                    // the graph.
                    val graphBuilder = a2.B_2(navigatorProvider, startRoute)
                    builder.h(graphBuilder)
                    // g() yields the graph that is cached and then passed on.
                    cachedGraph = graphBuilder.g()
                    composerImpl.f0(cachedGraph)
                }
                val graph = cachedGraph as A_2
                // Shifting right by 3 moves every slot down one position, since navHost has no
                // slot for the literal. Example: exitTransition reading 4 is 1048576 here, and
                // shifted it is 131072, navHost's exitTransition value.
                val shifted = finalFlags shr 3
                // 0x1f8e keeps slots 0, 2 and 3 (navController, modifier, contentAlignment) in
                // place; shifted gives enterTransition in 0xe000, exitTransition in 0x70000 and
                // sizeTransform in 0xe000000. navHost's graph, popEnter and popExit slots are
                // passed as 0, so navHost computes them itself.
                navHost(
                    navController, graph, modifier, alignment, enterTransition, exitTransition, popEnter, popExit,
                    size, composerImpl,
                    (0xe000 and shifted) or (finalFlags and 0x1f8e) or (0x70000 and shifted) or (shifted and 0xe000000)
                )
            }
            // The restart receives the resolved alignment, startRoute, popEnter, popExit and size,
            // not the raw parameters, plus the caller's changed and changed1, so a later restart
            // passes the defaults chosen above back in.
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = b2.r_2(
                    navController, modifier, alignment, startRoute, enterTransition, exitTransition, popEnter,
                    popExit, size, builder, changed, changed1
                )
            }
        }
    }
}
