// Stands for Compose's LazyListState under the renamed name app.ui2.StartupGate, as StartupTask calls
// it: StartupGate.moveTo(gate, index) is scrollToItem(index).
package app.ui2

import androidx.compose.foundation.lazy.LazyListState

typealias StartupGate = LazyListState

suspend fun LazyListState.Companion.moveTo(gate: LazyListState, index: Int) = gate.scrollToItem(index)
