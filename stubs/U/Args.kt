// Adapter plumbing (no library name): converts the arguments decompiled code passes to renamed
// composables (packed longs of value classes, renamed wrappers, Java lambdas) into real Compose values.
package U

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object Args {
    @JvmStatic fun mod(m: Any?): Modifier = g0.o_2.of(m)

    @JvmStatic fun color(packed: Long): Color = Color(packed.toULong())

    @JvmStatic fun dp(value: Float): Dp = Dp(value)

    /** A packed TextUnit (type in the high bits: 1 = sp, 2 = em, 0 = unspecified). */
    @JvmStatic
    fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when ((packed ushr 32) and 0xFF) {
            1L -> value.sp
            2L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    @JvmStatic
    fun packed(unit: TextUnit): Long = when {
        unit.isSp -> (1L shl 32) or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
        unit.isEm -> (2L shl 32) or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
        else -> 0L
    }

    @JvmStatic fun style(s: Any?): TextStyle? = ComposerAdapters.unwrapValue(s) as TextStyle?

    /** Decompiled composable content (c0.a_2, or a bare Java FunctionN block) as a real content lambda. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun content(block: Any?): (@Composable () -> Unit) =
        Internals.cast(if (block is c0.a_2) block else LambdaArgs.of(block))

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <S> scoped(block: Any?): (@Composable S.() -> Unit) =
        Internals.cast(if (block is c0.a_2) block else LambdaArgs.of(block))

    @JvmStatic
    fun isDefault(mask: Int, index: Int): Boolean = mask and (1 shl index) != 0
}
