// Stands for Compose foundation's KeyboardOptions under its renamed name H.X_2: X_2(capitalization,
// imeAction, $default) as R8 compacted the defaults constructor (mask bit 3 = imeAction given; the
// others take their defaults). Wraps, and hands on, the real options.
package H

import U.RealValue
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization

class X_2(capitalization: Int, imeAction: Int, mask: Int) : RealValue {
    @JvmField val real: KeyboardOptions = KeyboardOptions(
        capitalization = if (mask and 1 != 0) KeyboardCapitalization.Unspecified else capitalizations[capitalization],
        imeAction = if (mask and 8 != 0) ImeAction.Default else imeActions[imeAction],
    )

    override fun realValue(): Any = real
    override fun equals(other: Any?) = other is X_2 && other.real == real
    override fun hashCode() = real.hashCode()
}

private val capitalizations =
    listOf(KeyboardCapitalization.None, KeyboardCapitalization.Characters, KeyboardCapitalization.Words, KeyboardCapitalization.Sentences)

/** ImeAction by its int value (None 0, Default 1, Go 2, Search 3, Send 4, Previous 5, Next 6, Done 7). */
internal val imeActions = listOf(
    ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous,
    ImeAction.Next, ImeAction.Done,
)
