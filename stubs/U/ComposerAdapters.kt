@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

// Adapter plumbing (no library name) shared by the renamed Compose names in stubs/.
//
// How the renamed Compose names work (extend them the same way):
// - Composer: U.r_2 implements the real Composer by delegation (Kotlin `by`; Composer is a sealed
//   interface, hence the file-level suppression in r_2.kt) and maps the short R8 members onto it;
//   U.ComposerImpl (Java) adds the descriptive names and field copies; the other renamed
//   Composer/ComposerImpl names are interfaces/subclasses; runtime.UiComposerImpl is the most-derived
//   class. `wrap` makes one of those per real composer; call it wherever real Compose hands a composer
//   to decompiled code (LambdaArgs, o0_2's restart block, Kotlin code calling a decompiled function).
// - Composable lambdas: c0.a_2 (and its renamed subclasses) owns a real ComposableLambdaImpl whose
//   block is a LambdaArgs of the decompiled block's arity; c0.b_2.c = rememberComposableLambda.
// - Renamed composables: a Kotlin object/function with the Java call's exact JVM shape (composer,
//   changed ints, $default mask) that converts the arguments (U.Args: packed colours/dp/TextUnit,
//   Modifier and content lambdas) and calls the real composable inside `composing(composer) { … }`.
//   When the real function is callable from Java and unmangled (or internal), U.Internals does it.
// - Renamed values (Modifier, Alignment, Shape, MeasurePolicy, TextStyle, …): wrappers implementing
//   RealValue (and, where the real type is an open interface, the real interface by delegation);
//   unwrapValue hands the real value back to the library. Renamed locals are U.m0_2/T0_2 with an
//   `adapt` that turns the real value into the renamed type the decompiled code casts to.
// - Never cast to a Kotlin function type with `as` (the arity check rejects adapters that implement
//   several FunctionN); use Internals.cast.
package U

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import java.lang.ref.WeakReference
import java.util.WeakHashMap

object ComposerAdapters {
    // Weak both ways: the wrapper holds its composer, so a strong value would keep the key alive.
    private val cache = WeakHashMap<Composer, WeakReference<runtime.UiComposerImpl>>()

    /**
     * The adapter for a real composer: one per composer, of the most-derived class (so it is every
     * renamed Composer/ComposerImpl name), fields synced.
     */
    @JvmStatic
    fun wrap(c: Any?): runtime.UiComposerImpl {
        val w = if (c is runtime.UiComposerImpl) c else {
            val real = c as Composer
            synchronized(cache) {
                cache[real]?.get() ?: newAdapter(real).also { cache[real] = WeakReference(it) }
            }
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
        is androidx.compose.foundation.pager.PagerScope -> D.z_2.of(p)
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

    /**
     * The body of a composable written for decompiled callers: [content] in a restart group keyed [key]
     * (as `composing`), whose scope redraws it through the restart lambda [restart] builds.
     */
    @JvmStatic
    fun restartable(composer: Any?, key: Int, restart: () -> Any, content: @Composable () -> Unit) {
        val c = wrap(composer).X(key)
        composing(c) { content() }
        c.t()?.f(restart())
    }
}

/** Implemented by renamed wrappers of real library values (Modifier, MeasurePolicy, locals map, …). */
interface RealValue {
    fun realValue(): Any?
}
