// Stands for Compose animation's EnterExitTransitionKt under the renamed name
// app.transitions.NavTransitionFactory: enterTransition(spec) = fadeIn(spec), exitTransition(spec) = fadeOut(spec).
package app.transitions

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/**
 * Unlike fadeIn and fadeOut, no alpha argument can be passed; it stays 0.
 */
object NavTransitionFactory {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun enterTransition(spec: Any?): EnterTransition = fadeIn(spec as FiniteAnimationSpec<Float>)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun exitTransition(spec: Any?): ExitTransition = fadeOut(spec as FiniteAnimationSpec<Float>)
}
