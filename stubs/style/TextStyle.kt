// Stands for Compose's TextStyle under the renamed name style.TextStyle (see N0.I_2, which it extends).
package style

class TextStyle(real: androidx.compose.ui.text.TextStyle) : N0.I_2(real)
