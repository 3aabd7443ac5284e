// Stands for Compose's ImageVector under the renamed name modifiers.ButtonModifier: the same value as
// t0.e_2 / vector.ImageVector (the wrapper of the real ImageVector), which this extends.
package modifiers

open class ButtonModifier(real: androidx.compose.ui.graphics.vector.ImageVector) : vector.ImageVector(real)
