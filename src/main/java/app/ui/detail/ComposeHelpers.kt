/*
 * Gathers static helpers that Java callers reach on ComposeHelpers and Kotlin callers reach
 * through the alias E_2. It holds input checks for radixes, header names and values, and byte
 * ranges. It also has binary searches over sorted lists of N0.p_2 ranges, text slicing around a
 * T0.B_2 selection, small numeric helpers, and two vector icons built once and kept in mutable
 * fields. The two collectAsState entry points get a LifecycleOwner from the composer, then hand
 * off to collectAsStateWithLifecycle; they differ only in the initial value and the changed flags
 * they pass. headersOf checks each name and value pair through checkHeaderName and then
 * checkValueChars. The other members forward to composables in the same package under the names
 * their callers expect.
 */
package app.ui.detail

import E0.r0_2
import U.ComposerAdapters
import U.M0_2
import U.P_2
import U.T_2
import U.Z_2
import android.content.Context
import android.os.Build
import androidx.activity.BackEventCompat
import androidx.activity.compose.PredictiveBackHandler
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.airing.AnimeViewModel
import app.anilist.model.CastMember
import app.anilist.model.KnownVoice
import app.anilist.model.Media
import app.anilist.model.SeasonEntry
import app.anilist.model.VoiceActor
import app.anilist.model.VoiceRole
import app.data.local.AnimeEntity
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

object ComposeHelpers {
    // The Java name of PageNumberField (ItemSelectLambda).
    @JvmStatic
    fun PageNumberField(current: Int, min: Int?, max: Int?, onClose: s3.a_2, onChange: s3.c_2, composer: U.n_2, changed: Int) =
        app.ui.detail.PageNumberField(current, min, max, onClose, onChange, composer, changed)

    /**
     * These holders start as null. Within this object, only scheduleIcon and bookmarksIcon assign
     * any of them, filling cachedScheduleIcon and CachedBookmarks on first read; the rest stay
     * null until assigned from outside.
     */
    @JvmField
    var cachedImage: n0.g? = null

    @JvmField
    var cachedCanvas: n0.c_2? = null

    @JvmField
    var cachedDrawScope: p0.b_2? = null

    @JvmField
    var CachedBookmarks: t0.e_2? = null

    @JvmField
    var cachedIconB: t0.e_2? = null

    @JvmField
    var cachedIconC: t0.e_2? = null

    @JvmField
    var cachedScheduleIcon: t0.e_2? = null

    @JvmField
    var cachedIconD: t0.e_2? = null

    /** The LiveTv icon, built on first use by the home list (LazyListContent3) and kept here. */
    @JvmField
    var liveTvIcon: vector.ImageVector? = null

    /**
     * Throws if [radix] is outside 2..36.
     */
    @JvmStatic
    fun checkRadix(radix: Int) {
        // Accepts 2 through 36 inclusive: 36 passes, while 1 or 37 throws
        // IllegalArgumentException. The message is built from the radix text followed by y3.d_2(2,
        // 36, 1).
        if (2 > radix || radix >= 37) {
            throw IllegalArgumentException(
                c.b_2.h(radix, "radix ", " was not in valid range ")
                    .append(y3.d_2(2, 36, 1)).toString(),
            )
        }
    }

    /**
     * Throws if [value] holds a character other than tab or printable ASCII.
     * The value itself is left out of the message when [name] is flagged by the helper check.
     */
    @JvmStatic
    fun checkValueChars(
        value: String,
        name: String,
    ) {
        val length = value.length
        for (index in 0 until length) {
            val charAt = value[index]
            // The allowed set is tab plus 0x20 through 0x7e. For example, a newline at index 3 of
            // the value for Accept throws with index 3 in the message, and 0x7f or anything above
            // it fails too.
            if (charAt != '\t' && (' ' > charAt || charAt >= '\u007f')) {
                val message = StringBuilder()
                    .append(O3.b_2.i("Unexpected char %#04x at %d in %s value", charAt.code, index, name))
                    .append(if (O3.b_2.q(name)) "" else ": " + value).toString()
                throw IllegalArgumentException(message)
            }
        }
    }

    /**
     * O(log n) lookup into a sorted list of items by their start/end indices (inclusive-start, exclusive-end).
     * Returns the item index, or -(insertionPoint + 1) if no item contains [offset].
     */
    @JvmStatic
    fun findRangeIndex(
        offset: Int,
        array: kotlin.collections.List<*>,
    ): Int {
        var lo = 0
        var hi = array.size - 1

        while (lo <= hi) {
            // The unsigned shift halves the sum, so lo + hi can't turn negative even for very
            // large lists.
            val mid = (lo + hi) ushr 1
            val item = array[mid] as N0.p_2

            // An item matches when b <= offset < c_3. With items [0,5) and [5,9) and offset 7, mid
            // 0 ends at or before 7, so lo becomes 1; mid 1 then contains 7, giving 1.
            when {
                item.b > offset -> hi = mid - 1
                item.c_3 <= offset -> lo = mid + 1
                else -> return mid
            }
        }

        // A miss encodes the insertion point. An empty list gives -1, and offset 12 in the
        // two-item example gives -(2 + 1) = -3.
        return -(lo + 1)
    }

    /**
     * Same search as [findRangeIndex], but over the items' second pair of start/end indices.
     */
    @JvmStatic
    fun findRangeIndexInArrayList(
        offset: Int,
        array: java.util.ArrayList<*>,
    ): Int {
        var lo = 0
        var hi = array.size - 1

        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val item = array[mid] as N0.p_2

            when {
                // Same shape as findRangeIndex, but the bounds are read from d and e, so an item
                // matches when d <= offset < e.
                item.d > offset -> hi = mid - 1
                item.e <= offset -> lo = mid + 1
                else -> return mid
            }
        }

        return -(lo + 1)
    }

    /**
     * O(log n) lookup into a sorted ArrayList by float start/end (inclusive-start, exclusive-end).
     * Early-returns 0 or lastIndex at the edges before the binary search.
     */
    @JvmStatic
    fun findFloatRangeIndex(
        array: java.util.ArrayList<*>,
        fraction: Float,
    ): Int {
        // Edge clamps: a fraction at or below 0 maps to index 0, and one at or past the last
        // item's g maps to lastIndex. So an empty list works only when fraction <= 0, because
        // last() throws on an empty list.
        if (fraction <= 0f) return 0
        if (fraction >= (array.last() as N0.p_2).g) return array.lastIndex

        var lo = 0
        var hi = array.size - 1

        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val item = array[mid] as N0.p_2

            when {
                item.f > fraction -> hi = mid - 1
                item.g <= fraction -> lo = mid + 1
                else -> return mid
            }
        }

        return -(lo + 1)
    }

    /**
     * Iterate non-empty range items that intersect [start, end) of [span] in the sorted array.
     */
    @JvmStatic
    fun forEachRangeInSpan(
        array: java.util.ArrayList<*>,
        span: Long,
        action: s3.c_2,
    ) {
        // Starts from the item that holds the span's N0.H_2.e value and walks forward while items
        // begin before N0.H_2.d. This relies on the list being sorted by b.
        var i = findRangeIndex(N0.H_2.e(span), array)
        val size = array.size
        while (i < size) {
            val item = array[i] as N0.p_2
            if (item.b >= N0.H_2.d(span)) break
            // Items whose b equals c_3 cover nothing, so they are skipped without calling action.
            if (item.b != item.c_3) {
                action.h(item)
            }
            i++
        }
    }

    @JvmStatic
    val scheduleIcon: t0.e_2
        get() {
            // Returns the stored vector after the first build; the paths below are only built
            // while the cache is null.
            cachedScheduleIcon?.let { return it }

            val builder = t0.d_2("Filled.Schedule", false)
            val defaultValue = t0.z_2.a
            val color = n0.t_2.b
            val fill = n0.T_2(color)
            val path = N3.q_2(4)
            path.p(11.99f, 2.0f)
            path.i(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            path.r(4.47f, 10.0f, 9.99f, 10.0f)
            path.i(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
            path.q(17.52f, 2.0f, 11.99f, 2.0f)
            path.h()
            path.p(12.0f, 20.0f)
            path.j(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
            path.r(3.58f, -8.0f, 8.0f, -8.0f)
            path.r(8.0f, 3.58f, 8.0f, 8.0f)
            path.r(-3.58f, 8.0f, -8.0f, 8.0f)
            path.h()
            // The path and the node list below are added to the builder as two separate entries,
            // each with its own n0.T_2 of the same color.
            t0.d_2.a(builder, path.d, 0, fill)
            val handFill = n0.T_2(color)
            val nodes = ArrayList<Any>(32)
            nodes.add(t0.l_2(12.5f, 7.0f))
            nodes.add(t0.j_2(11.0f))
            nodes.add(t0.s_2(6.0f))
            nodes.add(t0.p_2(5.25f, 3.15f))
            nodes.add(t0.p_2(0.75f, -1.23f))
            nodes.add(t0.p_2(-4.5f, -2.67f))
            nodes.add(t0.h_2.b)
            t0.d_2.a(builder, nodes, 0, handFill)
            // The result of builder.b() is stored before it is returned, so later reads skip the
            // rebuild.
            return builder.b().also { cachedScheduleIcon = it }
        }

    /**
     * Walks the node chain (mask bit 8) depth-first, descending into delegating nodes, and
     * returns the first matching node whose check passes, or null if none exists.
     */
    @JvmStatic
    fun findFocusableNode(node: E0.G_2): r0_2? {
        var current: g0.n_2? = node.y.f as g0.n_2
        var found: r0_2? = null

        // Nothing is searched when the head node's g_2 lacks bit 8, and the result stays null.
        if ((current!!.g_2 and 8) != 0) {
            search@ while (current != null) {
                if ((current.f_3 and 8) != 0) {
                    var candidate: g0.n_2? = current
                    var stack: W.d_2<g0.n_2>? = null
                    while (candidate != null) {
                        // The first r0_2 candidate whose a0() is true ends the whole search. A
                        // candidate returning false is dropped, and the next one is taken from the
                        // stack.
                        if (candidate is r0_2) {
                            if (candidate.a0()) {
                                found = candidate
                                break@search
                            }
                        } else if ((candidate.f_3 and 8) != 0 && candidate is E0.m_2) {
                            var child: g0.n_2? = candidate.r
                            var count = 0
                            while (child != null) {
                                if ((child.f_3 and 8) != 0) {
                                    // A single matching child becomes the candidate directly. Once
                                    // a second match appears, the first is moved onto the stack
                                    // along with every later match, so a stack is only allocated
                                    // when a node branches.
                                    if (++count == 1) {
                                        candidate = child
                                    } else {
                                        if (stack == null) {
                                            stack = W.d_2(arrayOfNulls<g0.n_2>(16))
                                        }
                                        if (candidate != null) {
                                            stack.b(candidate)
                                            candidate = null
                                        }
                                        stack.b(child)
                                    }
                                }
                                child = child.i
                            }
                            // With exactly one matching child, the loop goes on with that child
                            // without touching the stack.
                            if (count == 1) continue
                        }
                        // Otherwise the next candidate comes from E0.f_2.f(stack); the inner walk
                        // ends once that yields null.
                        candidate = E0.f_2.f(stack)
                    }
                }
                // The outer walk along i stops as soon as current.g_2 no longer carries bit 8.
                if ((current.g_2 and 8) == 0) break
                current = current.i
            }
        }

        return found
    }

    /**
     * Returns the text currently selected (from the start of the selection range to the end).
     */
    @JvmStatic
    fun selectedText(value: T0.B_2): N0.f_2 {
        val range = value.b
        // Both ends come from the range through N0.H_2.e and N0.H_2.d, so a collapsed selection
        // gives an empty sequence.
        return value.a.subSequence(N0.H_2.e(range), N0.H_2.d(range))
    }

    /**
     * Returns up to [count] characters following the end of the selection.
     */
    @JvmStatic
    fun textAfterCursor(
        value: T0.B_2,
        count: Int,
    ): N0.f_2 {
        val range = value.b
        // The end is clamped to the text length. With length 10, selection end 8 and count 5, the
        // slice runs from 8 until 10.
        return value.a.subSequence(N0.H_2.d(range), Math.min(N0.H_2.d(range) + count, value.a.d.length))
    }

    /**
     * Returns up to [count] characters preceding the start of the selection.
     */
    @JvmStatic
    fun textBeforeCursor(
        value: T0.B_2,
        count: Int,
    ): N0.f_2 {
        val range = value.b
        // The start is clamped at 0. With selection start 3 and count 5, the slice runs from 0
        // until 3.
        return value.a.subSequence(
            Math.max(0, N0.H_2.e(range) - count),
            N0.H_2.e(range),
        )
    }

    /**
     * Returns true when the first locale of the available locale list (or, failing that,
     * the default locale) has the Turkish language code.
     */
    @JvmStatic
    fun isTurkishLocale(): Boolean {
        // Any exception while reading the list becomes null, which sends the check to
        // Locale.getDefault().
        val localeList = runCatching { j.n_2.b() }.getOrNull()

        return if (localeList != null && !localeList.b()) {
            val locale = localeList.a.a.get(0)
            locale?.language == "tr"
        } else {
            Locale.getDefault().language == "tr"
        }
    }

    /**
     * isSpaceChar adds no-break spaces such as U+00A0, which Character.isWhitespace leaves out.
     */
    @JvmStatic
    fun isWhitespaceChar(c: Char): Boolean =
        Character.isWhitespace(c) || Character.isSpaceChar(c)

    /**
     * Checks the item at [index] first as a quick positional hit, then falls back to a key lookup.
     * Returns [index] if [key] is null, the items are empty, or no match is found.
     */
    @JvmStatic
    fun findCachedIndex(
        index: Int,
        items: C.B_2,
        key: Any?,
    ): Int {
        // With a null key or zero items, the given index comes back unchanged, even when it is
        // outside the items.
        if (key != null && items.a() != 0) {
            // When the key still sits at index, the b(key) lookup is skipped entirely.
            if (index < items.a() && key == items.c(index)) {
                return index
            }

            val found = items.b(key)
            // A -1 from b(key) falls through to returning the original index.
            if (found != -1) {
                return found
            }
        }
        return index
    }

    /**
     * Fast cube root approximation refined by two Newton iterations.
     */
    @JvmStatic
    fun approximateCbrt(f1: Float): Float {
        // The first guess comes from integer arithmetic on the float's bit pattern. Each of the
        // two lines below then applies one Newton step for the cube root, x - (x - f/x²)/3.
        var f2 = Float.fromBits(((f1.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)

        f2 -= (f2 - f1 / (f2 * f2)) * 0.33333334f

        return f2 - (f2 - f1 / (f2 * f2)) * 0.33333334f
    }

    /**
     * Written as fraction*stop + (1-fraction)*start, so fraction 1 gives stop exactly and 0 gives
     * start exactly. Fractions outside 0..1 extrapolate.
     */
    @JvmStatic
    fun lerp(
        start: Float,
        stop: Float,
        fraction: Float,
    ): Float = fraction * stop + (1 - fraction) * start

    @JvmStatic
    fun areIntsEqual(
        i1: Int,
        i2: Int,
    ): Boolean = i1 == i2

    @JvmStatic
    fun areIntsEqualAlt(
        i1: Int,
        i2: Int,
    ): Boolean = i1 == i2

    /**
     * Compares two chars, optionally ignoring case.
     */
    @JvmStatic
    fun isCharEqualIgnoreCase(
        a: Char,
        b: Char,
        ignoreCase: Boolean,
    ): Boolean {
        if (a == b) {
            return true
        }

        if (!ignoreCase) {
            return false
        } else {
            // Compares the uppercase forms first, then the lowercase forms of those, which also
            // catches pairs whose uppercase differs but whose lowercase agrees. For example, 'a'
            // and 'A' already match at the uppercase step.
            val la = Character.toUpperCase(a)
            val lb = Character.toUpperCase(b)

            return !(la != lb && Character.toLowerCase(la) != Character.toLowerCase(lb))
        }
    }

    @JvmStatic
    fun createOverscrollState(context: Context): S0.f_2 {
        val component = C1.d_2(12)

        context.applicationContext
        // Below API 31 the level given to S0.a_2 is 0; from 31 on, it comes from
        // S0.m_2.a.a(context).
        val level = if (Build.VERSION.SDK_INT >= 31) {
            S0.m_2.a.a(context)
        } else {
            0
        }
        val config = S0.a_2(level)

        return S0.f_2(component, config)
    }

    @JvmStatic
    fun collectAsStateFromValue(
        flow: StateFlow<*>,
        composer: U.n_2,
    ): Z_2 {
        val localOwner = V1.e_2.a
        // The cast to U.r_2 throws ClassCastException for any other composer. The LifecycleOwner
        // comes from k(V1.e_2.a).
        val lifecycleOwner = (composer as U.r_2).k(localOwner) as LifecycleOwner
        val minActiveState = Lifecycle.State.STARTED
        val context = j3.j_2.d
        // flow.value is the initial state, so the first read gives the current value rather than
        // null; changed is 0.
        return collectAsStateWithLifecycle(flow, flow.value, lifecycleOwner.lifecycle, minActiveState, context, composer, 0)
    }

    @JvmStatic
    fun collectAsStateFromFlow(
        flow: Flow<*>,
        composer: U.n_2,
    ): Z_2 {
        val localOwner = V1.e_2.a
        val lifecycleOwner = (composer as U.r_2).k(localOwner) as LifecycleOwner
        val minActiveState = Lifecycle.State.STARTED
        val context = j3.j_2.d
        // A plain Flow has no current value, so the state starts as null and changed is 48.
        return collectAsStateWithLifecycle(flow, null, lifecycleOwner.lifecycle, minActiveState, context, composer, 48)
    }

    @JvmStatic
    fun collectAsStateWithLifecycle(
        flow: Flow<*>,
        initial: Any?,
        lifecycle: Lifecycle,
        minActiveState: Lifecycle.State,
        context: kotlin.coroutines.CoroutineContext,
        composer: U.n_2,
        changed: Int,
    ): Z_2 {
        // These four inputs key the last step. When f reports a change for any of them, a new P_2
        // is passed to f0.
        val keys = arrayOf<Any?>(flow, lifecycle, minActiveState, context)
        val composerImpl = composer as U.r_2
        val lifecycleChanged = composerImpl.h(lifecycle)
        // Re-create the producer when any input changed
        val invalid =
            (((changed and 0x1c00) xor 0xc00) > 2048 && composerImpl.f(minActiveState) || (changed and 0xc00) == 2048) or
                lifecycleChanged or composerImpl.h(context) or composerImpl.h(flow)
        var producer = composerImpl.K()
        val empty: T_2 = U.m_2.a
        // The V1.c_2 producer is rebuilt when the inputs changed or K() gave the marker U.m_2.a.
        // Otherwise the earlier block is reused.
        if (invalid || producer === empty) {
            val block = V1.c_2(lifecycle, minActiveState, context, flow, null)
            composerImpl.f0(block)
            producer = block
        }
        val producerBlock = producer as s3.e_2

        var stateSlot = composerImpl.K()
        // The state holder is built from initial with T_2.i only when K() gives the marker, so an
        // initial value passed in later calls does not replace it.
        if (stateSlot === empty) {
            stateSlot = U.e_2.O(initial, T_2.i)
            composerImpl.f0(stateSlot)
        }
        val state = stateSlot as Z_2

        val keysCopy = keys.copyOf(4)
        val producerChanged = composerImpl.h(producerBlock)
        var effect = composerImpl.K()
        // A new M0_2 is built whenever h reports that the producer changed, which ties the effect
        // to the current producer and state.
        if (producerChanged || effect === empty) {
            effect = M0_2(producerBlock, state, null)
            composerImpl.f0(effect)
        }
        val effectBlock = effect as s3.e_2
        val parentContext = composerImpl.b.h()
        val effectKeys = keysCopy.copyOf(keysCopy.size)
        var keysChanged = false
        for (key in effectKeys) {
            keysChanged = keysChanged or composerImpl.f(key)
        }
        val launched = composerImpl.K()
        // P_2 gets the parent context from composerImpl.b.h() together with the effect block. It
        // goes to f0 only when a key changed or K() gave the marker.
        if (keysChanged || launched === empty) {
            composerImpl.f0(P_2(parentContext, effectBlock))
        }
        return state
    }

    /** collectAsStateFromValue under the name UiHelpers calls it (E_2.E). */
    @JvmStatic
    fun E(
        flow: StateFlow<*>,
        composer: U.n_2,
    ): Z_2 = collectAsStateFromValue(flow, composer)

    /**
     * E_2.n, the NavHost's predictive back handler: activity-compose's PredictiveBackHandler
     * (BackHandlerAndSemantics.kt's BackHandlerEffect is a copy of it). onBack is the suspend block over
     * the back events.
     */
    @JvmStatic
    fun n(
        enabled: Boolean,
        onBack: s3.e_2,
        composer: U.n_2,
        changed: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val block = onBack as suspend (Flow<BackEventCompat>) -> Unit
        // PredictiveBackHandler runs inside ComposerAdapters.composing(composer), with enabled
        // forwarded as given and each events flow passed unchanged to block.
        ComposerAdapters.composing(composer) { PredictiveBackHandler(enabled) { events -> block(events) } }
    }

    @JvmStatic
    val bookmarksIcon: t0.e_2
        get() {
            // Uses the same build-once caching as scheduleIcon, stored in CachedBookmarks, with a
            // single path and one fill.
            CachedBookmarks?.let { return it }

            val builder = t0.d_2("Filled.Bookmarks", false)
            val defaultValue = t0.z_2.a
            val fill = n0.T_2(n0.t_2.b)
            val path = N3.q_2(4)
            path.p(19.0f, 18.0f)
            path.o(2.0f, 1.0f)
            path.t(3.0f)
            path.j(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.l(8.99f)
            path.i(7.89f, 1.0f, 7.0f, 1.9f, 7.0f, 3.0f)
            path.m(10.0f)
            path.j(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
            path.u(13.0f)
            path.h()
            path.p(15.0f, 5.0f)
            path.l(5.0f)
            path.j(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.u(16.0f)
            path.o(7.0f, -3.0f)
            path.o(7.0f, 3.0f)
            path.t(7.0f)
            path.j(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.h()
            t0.d_2.a(builder, path.d, 0, fill)
            return builder.b().also { CachedBookmarks = it }
        }

    @JvmField
    var cachedGraphic: n0.c_2? = null

    @JvmField
    var cachedVector: p0.b_2? = null

    // Linear interpolation between two ints, rounded to the nearest value.
    @JvmStatic
    fun lerp(fraction: Float, start: Int, stop: Int): Int =
        start + Math.round((stop - start).toDouble() * fraction).toInt()

    @JvmStatic
    fun defaultScale(): Z0.c_2 = Z0.c_2(1.0f, 1.0f)

    // Builds headers from alternating names and values, trimmed and validated.
    @JvmStatic
    fun headersOf(vararg namesAndValues: String): N3.r_2 {
        // Names and values alternate, so an odd count such as a lone "Accept" fails before
        // anything is copied.
        require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }
        @Suppress("UNCHECKED_CAST")
        val copy = namesAndValues.clone() as Array<String>
        for (i in copy.indices) {
            // Java callers can pass null elements despite the non-null type, so each entry is
            // checked before trim is called on it.
            @Suppress("SENSELESS_COMPARISON")
            require(copy[i] != null) { "Headers cannot be null" }
            // Trimming comes before validation, so ("Accept", " text/html ") becomes Accept and
            // text/html and passes both checks.
            copy[i] = copy[i].trim()
        }
        for (i in copy.indices step 2) {
            val name = copy[i]
            val value = copy[i + 1]
            // The name check runs before the value check, and the name is passed to
            // checkValueChars for its error message.
            checkHeaderName(name)
            checkValueChars(value, name)
        }
        return N3.r_2(copy)
    }

    // The detail rows under the static names their Java callers use (ComposeDispatch, ComposeWrapper,
    // ItemSelectLambda, ListSectionLambda, ResultListContent).
    /** DetailCastRow under the name ComposeDispatch (kind 1) calls it. */
    @JvmStatic
    @Composable
    fun renderDetailRow(cast: CastMember, known: KnownVoice?, onActorClick: (VoiceActor) -> Unit) =
        app.ui.detail.DetailCastRow(cast, known, onActorClick)

    @JvmStatic
    @Composable
    fun ItemContent(item: Media, onClick: () -> Unit) = app.ui.detail.ItemContent(item, onClick)

    @JvmStatic
    @Composable
    fun InputFieldWithError(value: String, onChange: (String) -> Unit) = app.ui.detail.InputFieldWithError(value, onChange)

    /**
     * composer is cast to U.Composer here, which throws for any other composer type;
     * PageNumberField, DownloadItemRow and IconLabel pass it on unchanged.
     */
    @JvmStatic
    fun showButton(action: () -> Unit, label: String, content: t0.e_2, composer: U.n_2, changed: Int) =
        app.ui.detail.showButton(action, label, content, composer as U.Composer, changed)

    @JvmStatic
    fun showItemList(
        viewModel: AnimeViewModel, voiceActor: VoiceActor, excludeMediaId: Int, onSelect: (VoiceRole) -> Unit,
        action: () -> Unit, composer: U.n_2, changed: Int,
    ) = app.ui.detail.showItemList(viewModel, voiceActor, excludeMediaId, onSelect, action, composer as U.Composer, changed)

    @JvmStatic
    fun showItemCard(role: VoiceRole, selected: Boolean, action: () -> Unit, composer: U.n_2, changed: Int) =
        app.ui.detail.showItemCard(role, selected, action, composer as U.Composer, changed)

    @JvmStatic
    fun DownloadItemRow(item: SeasonEntry, animeList: List<AnimeEntity>, isCurrent: Boolean, onTap: s3.a_2, composer: U.n_2, changed: Int) =
        app.ui.detail.DownloadItemRow(item, animeList, isCurrent, onTap, composer, changed)

    @JvmStatic
    fun IconLabel(enabled: Boolean, tint: Long, icon: t0.e_2, label: String, onClick: s3.a_2, composer: U.n_2, changed: Int) =
        app.ui.detail.IconLabel(enabled, tint, icon, label, onClick, composer, changed)
}

/** The name the Kotlin callers (UiHelpers' NavHost and search screen) use for this class. */
typealias E_2 = ComposeHelpers

/**
 * Does no bounds checks, so callers must make sure thisOffset + count and otherOffset + count fit
 * a and b; otherwise indexing throws. A count of 0 or less returns true.
 */
fun regionMatches(thisOffset: Int, otherOffset: Int, count: Int, a: ByteArray, b: ByteArray): Boolean {
    for (i in 0..<count) {
        if (a[i + thisOffset] != b[i + otherOffset]) return false
    }
    return true
}

fun checkHeaderName(name: String) {
    // Names must be non-empty and use only '!' through '~', so unlike values they reject space and
    // tab; "X Id" fails at index 1.
    require(name.isNotEmpty()) { "name is empty" }
    name.forEachIndexed { index, c ->
        require(c in '!'..'~') { O3.b_2.i("Unexpected char %#04x at %d in header name: %s", c.code, index, name) }
    }
}

fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    // offset or byteCount is negative whenever either value is. size - offset < byteCount avoids
    // the overflow that offset + byteCount could hit. For example, size 10, offset 4 and byteCount
    // 7 throws because 6 < 7.
    if ((offset or byteCount) < 0 || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}
