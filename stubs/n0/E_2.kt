// Stands for Compose graphics' LinearGradient brush under its renamed name n0.E_2: (colors, stops,
// start, end, tileMode) with Offsets packed as longs; wraps the real Brush.linearGradient.
package n0

import U.ComposerAdapters
import U.RealValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

class E_2(colors: List<*>, stops: List<*>?, start: Long, end: Long, tileMode: Int) : RealValue {
    @JvmField val real: Brush = run {
        val cs = colors.map { ComposerAdapters.unwrapValue(it) as Color }
        val mode = when (tileMode) { 1 -> TileMode.Repeated; 2 -> TileMode.Mirror; 3 -> TileMode.Decal; else -> TileMode.Clamp }
        if (stops == null) Brush.linearGradient(cs, offset(start), offset(end), mode)
        else Brush.linearGradient(*stops.indices.map { (stops[it] as Float) to cs[it] }.toTypedArray(),
            start = offset(start), end = offset(end), tileMode = mode)
    }

    override fun realValue(): Any = real

    private fun offset(p: Long) = Offset(Float.fromBits((p ushr 32).toInt()), Float.fromBits(p.toInt()))
}
