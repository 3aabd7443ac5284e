// Stands for a ComposeUiNode setter (SetModifier, SetMeasurePolicy, …) under the renamed name
// node.ComposeNodeSetter (see E0.h_2).
package node

class ComposeNodeSetter(real: Any?) : E0.h_2(real)
