// Stands for Compose text's TextRange accessors on the packed long (start in the high 32 bits, end in
// the low ones) under the renamed name N0.H_2: e = min, d = max, a = pack(start, end).
package N0

import androidx.compose.ui.text.TextRange

object H_2 {
    private fun start(packed: Long) = (packed shr 32).toInt()
    private fun end(packed: Long) = (packed and 0xFFFFFFFFL).toInt()

    @JvmStatic fun e(packed: Long): Int = TextRange(start(packed), end(packed)).min
    @JvmStatic fun d(packed: Long): Int = TextRange(start(packed), end(packed)).max
    @JvmStatic fun a(range: TextRange): Long = (range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFFFFFFL)
}
