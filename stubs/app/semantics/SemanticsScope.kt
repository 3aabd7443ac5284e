// Stands for Compose UI's SemanticsPropertyReceiver under the renamed name app.semantics.SemanticsScope:
// wraps, and is, the real receiver a semantics { } block gets.
package app.semantics

import U.RealValue
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsScope(@JvmField val real: SemanticsPropertyReceiver) : SemanticsPropertyReceiver by real, RealValue {
    override fun realValue(): Any = real
}
