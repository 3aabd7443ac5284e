// Stands for Compose animation's SplineBasedFloatDecayAnimationSpec_androidKt under its renamed name
// s.P_2: a(composer) = rememberSplineBasedDecay<Float>().
package s

import U.ComposerAdapters.composing
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.runtime.Composer

object P_2 {
    @JvmStatic
    fun a(composer: Composer): DecayAnimationSpec<Float> = composing(composer) { rememberSplineBasedDecay<Float>() }
}
