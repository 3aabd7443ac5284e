// Stands for material3's TextFieldKt under its renamed name Q.H1_2: a = TextField(value, onValueChange,
// modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix,
// supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
// minLines, interactionSource, shape, colors) with the $default mask of the compiled call.
package Q

import U.Args
import U.ComposerAdapters
import U.ComposerAdapters.composing
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation

object H1_2 {
    @JvmStatic
    fun a(
        value: String, onValueChange: Function1<Any?, *>?, modifier: Any?, enabled: Boolean, readOnly: Boolean,
        textStyle: Any?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?,
        suffix: Any?, supportingText: Any?, isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?,
        keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?,
        shape: Any?, colors: Any?, composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) {
        fun d(i: Int) = Args.isDefault(default, i)
        fun slot(i: Int, block: Any?): (@Composable () -> Unit)? = if (d(i) || block == null) null else Args.content(block)
        // A null onValueChange becomes a callback that drops each edit, where material3's
        // TextField takes only a non-null callback.
        val change: (String) -> Unit = { onValueChange?.invoke(it) }
        val source = ComposerAdapters.unwrapValue(interactionSource) as MutableInteractionSource?
        composing(composer) {
            TextField(
                value = value,
                onValueChange = change,
                modifier = Args.mod(modifier),
                enabled = if (d(3)) true else enabled,
                readOnly = if (d(4)) false else readOnly,
                textStyle = (if (d(5)) null else Args.style(textStyle)) ?: LocalTextStyle.current,
                label = slot(6, label),
                placeholder = slot(7, placeholder),
                leadingIcon = slot(8, leadingIcon),
                trailingIcon = slot(9, trailingIcon),
                prefix = slot(10, prefix),
                suffix = slot(11, suffix),
                supportingText = slot(12, supportingText),
                isError = if (d(13)) false else isError,
                visualTransformation = (if (d(14)) null else ComposerAdapters.unwrapValue(visualTransformation)
                    as VisualTransformation?) ?: VisualTransformation.None,
                keyboardOptions = (if (d(15)) null else ComposerAdapters.unwrapValue(keyboardOptions) as KeyboardOptions?)
                    ?: KeyboardOptions.Default,
                keyboardActions = (if (d(16)) null else ComposerAdapters.unwrapValue(keyboardActions) as KeyboardActions?)
                    ?: KeyboardActions.Default,
                singleLine = if (d(17)) false else singleLine,
                maxLines = if (d(18)) (if (singleLine && !d(17)) 1 else Int.MAX_VALUE) else maxLines,
                minLines = if (d(19)) 1 else minLines,
                interactionSource = if (d(20)) null else source,
                shape = (if (d(21)) null else ComposerAdapters.unwrapValue(shape) as Shape?) ?: TextFieldDefaults.shape,
                colors = (if (d(22)) null else ComposerAdapters.unwrapValue(colors) as TextFieldColors?) ?: TextFieldDefaults.colors(),
            )
        }
    }
}
