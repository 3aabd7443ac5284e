// Stands for an R8-merged holder of Compose runtime top-level functions under the renamed name U.e_2:
// X = Updater.set, b0 = updateChangedFlags, O = mutableStateOf(value, policy), h = SideEffect,
// a = CompositionLocalProvider(value, content). Each hands on to the real runtime.
package U

import androidx.compose.runtime.Composer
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
}
