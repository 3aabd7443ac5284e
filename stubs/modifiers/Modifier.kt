// Stands for Compose's Modifier under the renamed name modifiers.Modifier: the renamed Modifier g0.o_2
// (which it extends) as a value of this name.
package modifiers

open class Modifier(real: androidx.compose.ui.Modifier) : g0.o_2(real)
