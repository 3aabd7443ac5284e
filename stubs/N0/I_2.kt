// Stands for Compose text's TextStyle under its renamed name N0.I_2: wraps the real TextStyle;
// typography.StyleSpec (its R8 constructor form) extends it. a = its span style's packed
// fontSize (b) and letterSpacing (h); the static a(...) = TextStyle.copy$default.
package N0

import U.Args
import U.RealValue
import androidx.compose.ui.text.TextStyle

open class I_2(@JvmField val real: TextStyle) : RealValue {
    /** The span style's values the decompiled code reads, as packed TextUnits. */
    class Span(@JvmField val b: Long, @JvmField val h: Long)

    @JvmField
    val a = Span(Args.packed(real.fontSize), Args.packed(real.letterSpacing))

    override fun realValue(): Any = real
    override fun equals(other: Any?) = other is I_2 && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()

    companion object {
        /**
         * copy$default: a copy of [style] with the values whose bit in [mask] is clear (0 color,
         * 1 fontSize, 7 letterSpacing; the callers pass only these). The other slots are the defaults.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun a(style: I_2, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, p6: Int,
              p7: Long, p8: Any?, p9: Any?, mask: Int): I_2 {
            val s = style.real
            return I_2(s.copy(
                color = if (mask and 1 == 0) Args.color(color) else s.color,
                fontSize = if (mask and 2 == 0) Args.textUnit(fontSize) else s.fontSize,
                letterSpacing = if (mask and 0x80 == 0) Args.textUnit(letterSpacing) else s.letterSpacing,
            ))
        }
    }
}
