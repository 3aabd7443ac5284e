// Stands for Compose UI's HapticFeedback under its renamed name u0.a_2: wraps, and is, the real one
// (LocalHapticFeedback's value).
package u0

import U.RealValue
import androidx.compose.ui.hapticfeedback.HapticFeedback

class a_2(@JvmField val real: HapticFeedback) : HapticFeedback by real, RealValue {
    override fun realValue(): Any = real
}
