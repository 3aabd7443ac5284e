// Stands for Compose UI's ComposedModifierKt under the renamed name ui.ComposedModifierKt:
// materialize = Composer.materialize (see g0.a_2.d).
package ui

import androidx.compose.runtime.Composer

object ComposedModifierKt {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Any?): Modifier = Modifier(g0.a_2.d(composer, modifier).real)
}
