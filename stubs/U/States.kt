// Stands for Compose's State / MutableState / MutableIntState / MutableFloatState under their renamed
// names U.S0_2 / U.Z_2 / U.d0_2 / U.c0_2 (interfaces the
// state adapter implements); StateAdapter wraps, and is, the real snapshot state.
package U

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

interface S0_2 : State<Any?>

interface Z_2 : MutableState<Any?>, S0_2

class StateAdapter(@JvmField val real: MutableState<Any?>) : runtime.ValueState, runtime.ComposerValueHolder, MutableState<Any?> by real, RealValue {
    override fun realValue(): Any = real
    override fun toString() = "StateAdapter($real)"
}

/** MutableIntState under its renamed name U.d0_2: e() = intValue, g(v) sets it. */
interface d0_2 : MutableIntState {
    fun e(): Int = intValue
    fun g(value: Int) { intValue = value }
}

class IntStateAdapter(@JvmField val real: MutableIntState) : d0_2, MutableIntState by real, RealValue {
    override fun realValue(): Any = real
}

/** A read-only State (derivedStateOf, collectAsState, rememberUpdatedState) as the renamed U.S0_2. */
class ReadStateAdapter(@JvmField val real: State<Any?>) : S0_2, State<Any?> by real, RealValue {
    override fun realValue(): Any = real
}

/** MutableFloatState under its renamed name U.c0_2. */
interface c0_2 : MutableFloatState

class FloatStateAdapter(@JvmField val real: MutableFloatState) : c0_2, MutableFloatState by real, RealValue {
    override fun realValue(): Any = real
}
