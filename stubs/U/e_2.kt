// Stands for an R8-merged holder of Compose runtime top-level functions under the renamed name U.e_2:
// X = Updater.set, b0 = updateChangedFlags, O = mutableStateOf(value, policy), M = mutableFloatStateOf,
// F = derivedStateOf, h = SideEffect, a = CompositionLocalProvider(value, content), e / g =
// LaunchedEffect with one / two keys, w = StateFlow.collectAsState, T = rememberUpdatedState,
// A = createCompositionCoroutineScope, H = currentCompositeKeyHash. Each hands on to the real runtime.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package U

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

object e_2 {
    /** Updater(composer).set(value, block): applies block to the node when value changed. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun X(composer: Composer, value: Any?, block: Any?) {
        val v = ComposerAdapters.unwrapValue(value)
        val setter = Internals.cast<Function2<Any?, Any?, Unit>>(ComposerAdapters.unwrapValue(block))
        val c = ComposerAdapters.unwrap(composer)
        if (c.inserting || c.rememberedValue() != v) {
            c.updateRememberedValue(v)
            c.apply(v, setter)
        }
    }

    /** updateChangedFlags(flags). */
    @JvmStatic
    fun b0(flags: Int): Int = Internals.updateChangedFlags(flags)

    /** mutableStateOf(value, policy). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun O(value: Any?, policy: Any?): Z_2 {
        val p = when (policy) {
            is T_2 -> policy.real()
            null -> structuralEqualityPolicy()
            else -> policy as SnapshotMutationPolicy<Any?>
        }
        return StateAdapter(mutableStateOf(value, p))
    }

    /** SideEffect(effect). */
    @JvmStatic
    fun h(effect: Function0<*>, composer: Composer) {
        ComposerAdapters.composing(composer) { SideEffect { effect.invoke() } }
    }

    /** CompositionLocalProvider(value, content). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(value: ProvidedValue<*>, content: Any?, composer: Composer, changed: Int) {
        val body = Args.content(content)
        ComposerAdapters.composing(composer) { CompositionLocalProvider(value, content = body) }
    }

    /** mutableFloatStateOf(value). */
    @JvmStatic
    fun M(value: Float): c0_2 = FloatStateAdapter(mutableFloatStateOf(value))

    /** derivedStateOf(calculation). */
    @JvmStatic
    fun F(calculation: Function0<*>): S0_2 = ReadStateAdapter(derivedStateOf { calculation.invoke() })

    /** LaunchedEffect(key) { block() }; block is a suspend (CoroutineScope) lambda. */
    @JvmStatic
    fun e(composer: Composer, key: Any?, block: Any?) {
        val body = Internals.cast<suspend CoroutineScope.() -> Unit>(block)
        ComposerAdapters.composing(composer) { LaunchedEffect(key, body) }
    }

    /** LaunchedEffect(key1, key2) { block() }. */
    @JvmStatic
    fun g(key1: Any?, key2: Any?, block: Any?, composer: Composer) {
        val body = Internals.cast<suspend CoroutineScope.() -> Unit>(block)
        ComposerAdapters.composing(composer) { LaunchedEffect(key1, key2, body) }
    }

    /** StateFlow.collectAsState(). */
    @JvmStatic
    fun w(flow: Any?, composer: Composer): S0_2 {
        @Suppress("UNCHECKED_CAST")
        val f = ComposerAdapters.unwrapValue(flow) as StateFlow<Any?>
        return ReadStateAdapter(ComposerAdapters.composing(composer) { f.collectAsState() })
    }

    /** rememberUpdatedState(value). */
    @JvmStatic
    fun T(value: Any?, composer: Composer): S0_2 =
        ReadStateAdapter(ComposerAdapters.composing(composer) { rememberUpdatedState(value) })

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer): the scope rememberCoroutineScope keeps. */
    @JvmStatic
    fun A(composer: Composer): CoroutineScope = Internals.compositionCoroutineScope(ComposerAdapters.unwrap(composer))

    /** currentCompositeKeyHash. */
    @JvmStatic
    fun H(composer: Composer): Int = ComposerAdapters.unwrap(composer).compoundKeyHash
}
