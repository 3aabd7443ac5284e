// The app's labelled one-line text field, which R8 placed in W3.m_2 as C (see there): an
// OutlinedTextField filling the width, with the label, the keyboard type and hidden text for passwords.
package W3

import U.ComposerAdapters.composing
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import text.keyboardTypes

object LabeledField {
    @JvmStatic
    fun show(value: String, onValueChange: s3.c_2, label: String, keyboardType: Int, password: Boolean, composer: Composer) {
        composing(composer) {
            OutlinedTextField(
                value = value,
                onValueChange = { onValueChange.h(it) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(label) },
                singleLine = true,
                visualTransformation = if (password) PasswordVisualTransformation() else VisualTransformation.None,
                keyboardOptions = KeyboardOptions(keyboardType = keyboardTypes.getOrElse(keyboardType) { KeyboardType.Unspecified }),
            )
        }
    }
}
