// Stands for Compose foundation's KeyboardActionScope under the renamed name input.KeyboardActionScope:
// wraps, and is, the real scope a keyboard action gets (H.W_2 hands this to the decompiled action).
package input

class KeyboardActionScope(@JvmField val real: androidx.compose.foundation.text.KeyboardActionScope) :
    androidx.compose.foundation.text.KeyboardActionScope by real
