// Stands for Compose's SemanticsModifierNode under its renamed name E0.r0_2: a0() = whether the
// node merges its descendants' semantics.
package E0

interface r0_2 {
    fun a0(): Boolean
}
