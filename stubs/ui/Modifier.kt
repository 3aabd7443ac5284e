// Stands for Compose's Modifier under the renamed name ui.Modifier (see g0.o_2, which it extends).
package ui

class Modifier(real: androidx.compose.ui.Modifier) : g0.o_2(real)
