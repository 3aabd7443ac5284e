// Stands for Compose's State / MutableState / MutableIntState / MutableFloatState under their renamed
// names U.S0_2 / U.Z_2 / U.d0_2 / U.c0_2 (interfaces the state adapter implements); StateAdapter
// wraps, and is, the real snapshot state.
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

/**
 * MutableIntState under its renamed name U.d0_2: e() = intValue, g(v) sets it. The decompiled code keeps
 * one in fields typed U.Z_2 (a MutableIntState is a MutableState there), and Java rejects a cast between
 * MutableState<Object> and MutableState<Integer>, so the name is a U.Z_2 whose value is the boxed int.
 */
interface d0_2 : Z_2 {
    fun e(): Int
    fun g(value: Int)
}

class IntStateAdapter(@JvmField val real: MutableIntState) : d0_2, RealValue {
    override var value: Any?
        get() = real.intValue
        set(v) { real.intValue = (v as Number).toInt() }
    override fun component1(): Any? = value
    override fun component2(): (Any?) -> Unit = { value = it }
    override fun e(): Int = real.intValue
    override fun g(value: Int) { real.intValue = value }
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
