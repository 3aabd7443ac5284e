// Stands for Coil's size utilities under the renamed name Q2.e_2 (for the library copy convertToBitmap):
// d(dimension, scale) = Dimension.toPx: the pixels, or for an undefined dimension Int.MIN_VALUE when
// filling and Int.MAX_VALUE when fitting.
package Q2

import O2.f_2

object e_2 {
    @JvmStatic
    fun d(dimension: Int?, scale: f_2): Int = dimension ?: if (scale == f_2.FILL) Int.MIN_VALUE else Int.MAX_VALUE
}
