// Stands for material3's TextKt under its renamed name Q.j3_2: b = Text(text, modifier, color, fontSize,
// fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
// softWrap, maxLines, minLines, onTextLayout, style) with the $default mask of the compiled call.
package Q

import U.Args
import U.ComposerAdapters
import U.ComposerAdapters.composing
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

object j3_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        fun d(i: Int) = Args.isDefault(default, i)
        composing(composer) {
            // style may be null here, which the public Text does not accept; a null style then
            // gives LocalTextStyle.current, the same as a set default bit 16.
            Text(
                text = text,
                modifier = Args.mod(modifier),
                color = if (d(2)) Color.Unspecified else Args.color(color),
                fontSize = if (d(3)) TextUnit.Unspecified else Args.textUnit(fontSize),
                fontStyle = ComposerAdapters.unwrapValue(fontStyle) as FontStyle?,
                fontWeight = ComposerAdapters.unwrapValue(fontWeight) as FontWeight?,
                fontFamily = ComposerAdapters.unwrapValue(fontFamily) as FontFamily?,
                letterSpacing = if (d(7)) TextUnit.Unspecified else Args.textUnit(letterSpacing),
                textDecoration = ComposerAdapters.unwrapValue(textDecoration) as TextDecoration?,
                textAlign = ComposerAdapters.unwrapValue(textAlign) as TextAlign?,
                lineHeight = if (d(10)) TextUnit.Unspecified else Args.textUnit(lineHeight),
                overflow = if (d(11)) TextOverflow.Clip else textOverflow(overflow),
                softWrap = if (d(12)) true else softWrap,
                maxLines = if (d(13)) Int.MAX_VALUE else maxLines,
                minLines = if (d(14)) 1 else minLines,
                onTextLayout = onTextLayout as ((TextLayoutResult) -> Unit)?,
                style = if (d(16)) LocalTextStyle.current else (Args.style(style) ?: LocalTextStyle.current),
            )
        }
    }

    /** TextOverflow from its packed int (1 Clip, 2 Ellipsis, 3 Visible). */
    @JvmStatic
    fun textOverflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}
