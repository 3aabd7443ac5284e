// Stands for Compose animation-core's AnimationSpecKt under the renamed name app.animation.AnimationSpecs:
// tween(durationMillis, delayMillis, easing, $default) = tween$default (bit 1 delay 0, bit 2 FastOutSlowInEasing).
package app.animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

object AnimationSpecs {
    @JvmStatic
    fun tween(durationMillis: Int, delayMillis: Int, easing: Any?, mask: Int): TweenSpec<Any?> = tween(
        if (mask and 1 != 0) 300 else durationMillis,
        if (mask and 2 != 0) 0 else delayMillis,
        if (mask and 4 != 0) FastOutSlowInEasing else easing as Easing,
    )
}
