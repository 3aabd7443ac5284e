// Stands for Compose foundation's KeyboardOptions under the renamed name text.TextFieldOptions:
// (keyboardType, imeAction, $default) as R8 compacted the defaults constructor (mask bit 2 = keyboardType
// given, bit 3 = imeAction given; the others take their defaults). Wraps, and hands on, the real options.
package text

import U.RealValue
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

class TextFieldOptions(keyboardType: Int, imeAction: Int, mask: Int) : RealValue {
    @JvmField val real: KeyboardOptions = KeyboardOptions(
        keyboardType = if (mask and 4 != 0) KeyboardType.Unspecified else keyboardTypes[keyboardType],
        imeAction = if (mask and 8 != 0) ImeAction.Default else H.imeActions[imeAction],
    )

    override fun realValue(): Any = real
}

/** KeyboardType by its int value (Unspecified 0, Text 1, Ascii 2, Number 3, …); W3.LabeledField reads it too. */
internal val keyboardTypes = listOf(
    KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
    KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
)
