// Stands for Compose text's TextStyle constructor in R8's form under the renamed name
// typography.StyleSpec: (color, fontSize, fontWeight, fontFamily, fontFeatureSettings, letterSpacing,
// textAlign, lineHeight) with a $default mask over TextStyle's 24 parameters (bits 0, 1, 2, 5, 6, 7,
// 15, 17 for these).
package typography

import U.Args
import U.ComposerAdapters
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

class StyleSpec(
    color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, fontFeatureSettings: String?,
    letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int,
) : N0.I_2(build(color, fontSize, fontWeight, fontFamily, fontFeatureSettings, letterSpacing, textAlign, lineHeight, mask)) {
    companion object {
        private fun build(
            color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, features: String?,
            letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int,
        ): TextStyle {
            fun d(i: Int) = Args.isDefault(mask, i)
            return TextStyle(
                color = if (d(0)) Color.Unspecified else Args.color(color),
                fontSize = if (d(1)) TextUnit.Unspecified else Args.textUnit(fontSize),
                fontWeight = if (d(2)) null else ComposerAdapters.unwrapValue(fontWeight) as FontWeight?,
                fontFamily = if (d(5)) null else ComposerAdapters.unwrapValue(fontFamily) as FontFamily?,
                fontFeatureSettings = if (d(6)) null else features,
                letterSpacing = if (d(7)) TextUnit.Unspecified else Args.textUnit(letterSpacing),
                textAlign = if (d(15)) TextAlign.Unspecified else textAlignOf(textAlign),
                lineHeight = if (d(17)) TextUnit.Unspecified else Args.textUnit(lineHeight),
            )
        }

        /** TextAlign from its int (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
        @JvmStatic
        fun textAlignOf(v: Int): TextAlign = when (v) {
            // Any int outside 1 to 6 gives TextAlign.Unspecified in this stub, unlike Compose,
            // where the TextAlign value class keeps whatever int it is given.
            1 -> TextAlign.Left; 2 -> TextAlign.Right; 3 -> TextAlign.Center; 4 -> TextAlign.Justify
            5 -> TextAlign.Start; 6 -> TextAlign.End; else -> TextAlign.Unspecified
        }
    }
}
