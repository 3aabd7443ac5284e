// Adapter plumbing (no library name) shared by the renamed Compose names in stubs/: the one composer
// wrapper per real composer, the most-derived classes to instantiate, unwrapping of renamed values
// handed back to the real library, and `composing`, which runs real @Composable code on a composer
// given explicitly by decompiled code.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package U

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import java.util.WeakHashMap

object ComposerAdapters {
    private val cache = WeakHashMap<Composer, runtime.UiComposerImpl>()

    /**
     * The adapter for a real composer: one per composer, of the most-derived class (so it is every
     * renamed Composer/ComposerImpl name), fields synced.
     */
    @JvmStatic
    fun wrap(c: Any?): runtime.UiComposerImpl {
        val w = if (c is runtime.UiComposerImpl) c else {
            val real = c as Composer
            synchronized(cache) { cache.getOrPut(real) { newAdapter(real) } }
        }
        w.sync()
        return w
    }

    /** The most-derived composer adapter class; every renamed composer name casts to it. */
    @JvmStatic
    fun newAdapter(real: Composer): runtime.UiComposerImpl = runtime.UiComposerImpl(real)

    /** The most-derived ComposableLambda adapter class. */
    @JvmStatic
    fun newLambda(key: Int, tracked: Boolean, block: Any?): c0.a_2 =
        app.state.persistent.ContentLambda(key, tracked, block)

    @JvmStatic
    fun unwrap(c: Any?): Composer = if (c is r_2) c.real else c as Composer

    /** A scope or composer argument that real Compose passes to a decompiled lambda, as the renamed type. */
    @JvmStatic
    fun arg(p: Any?): Any? = when (p) {
        is Composer -> wrap(p)
        is z.U_2, is z.w_2, is androidx.compose.foundation.layout.b_2, is A.c_2 -> p
        is androidx.compose.foundation.lazy.LazyItemScope -> A.c_2(p)
        is RowScope -> z.U_2.of(p)
        is ColumnScope -> z.w_2.of(p)
        is BoxScope -> androidx.compose.foundation.layout.b_2.of(p)
        else -> p
    }

    /** A renamed value (wrapper) as the real library value. */
    @JvmStatic
    fun unwrapValue(v: Any?): Any? = when (v) {
        is RealValue -> v.realValue()
        else -> v
    }

    /** A renamed snapshot policy (U.T_2) or null as the real policy. */
    @JvmStatic
    fun policy(p: Any?): androidx.compose.runtime.SnapshotMutationPolicy<Any?> = when (p) {
        is T_2 -> p.real()
        null -> androidx.compose.runtime.structuralEqualityPolicy()
        else -> Internals.cast(p)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun consume(c: Composer, local: Any?): Any? = when (local) {
        is m0_2 -> c.consume(local.real).let { v -> local.adapt?.invoke(v) ?: v }
        else -> c.consume(local as CompositionLocal<Any?>)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun factory(f: Any?): () -> Any? = Internals.cast(if (f is RealValue) f.realValue() else f)

    /**
     * Runs real @Composable code on the composer the decompiled caller passed in (in a restart group
     * of its own, as a composable lambda does), then refreshes the adapter's field copies.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> composing(composer: Any?, content: @Composable () -> T): T {
        val result = Internals.cast<Function2<Composer, Int, T>>(content).invoke(composer as Composer, 0)
        (composer as? r_2)?.sync()
        return result
    }
}

/** Implemented by renamed wrappers of real library values (Modifier, MeasurePolicy, locals map, …). */
interface RealValue {
    fun realValue(): Any?
}
