// Stands for a ComposeUiNode setter (ComposeUiNode.SetModifier, SetMeasurePolicy, …: a Function2 of
// node and value) under its renamed name E0.h_2; U.e_2.X (Updater.set) hands the real setter on.
package E0

import U.RealValue

open class h_2(@JvmField val real: Any?) : RealValue {
    override fun realValue(): Any? = real
}
