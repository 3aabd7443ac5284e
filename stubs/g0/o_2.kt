// Stands for Compose's Modifier under its renamed name g0.o_2: wraps the real Modifier (and is one,
// by delegation), so it can go to the real library as is or unwrapped; i(other) = then(other).
package g0

import U.RealValue
import androidx.compose.ui.Modifier

open class o_2(@JvmField val real: Modifier) : Modifier by real, RealValue {
    override fun realValue(): Any = real
    override fun equals(other: Any?) = other is o_2 && other.real == real
    override fun hashCode() = real.hashCode()

    /** Modifier.then. */
    fun i(other: Any?): o_2 = wrap(real.then(of(other)))

    companion object {
        /** A Modifier argument of decompiled code (renamed wrapper, real Modifier or null) as the real one. */
        @JvmStatic
        fun of(m: Any?): Modifier = when (m) {
            null -> Modifier
            is o_2 -> m.real
            else -> m as Modifier
        }

        @JvmStatic
        fun wrap(m: Modifier): o_2 = if (m === Modifier) l_2.a else o_2(m)
    }
}
