// Stands for Compose foundation's DefaultFlingBehavior under its renamed name w.m_2: made from the fling
// decay with the default motion-duration scale, it is (by delegation) the real one.
package w

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.FlingBehavior

class m_2(decay: DecayAnimationSpec<Float>) : FlingBehavior by U.LazyInternals.defaultFlingBehavior(decay)
