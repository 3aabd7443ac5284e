// Stands for material3's ProgressIndicatorKt under its renamed name Q.S1_2: a(modifier, color,
// strokeWidth, trackColor, strokeCap, composer, changed, $default) = the indeterminate
// CircularProgressIndicator; c(modifier, color, trackColor, strokeCap, gapSize, composer, changed) = the
// indeterminate LinearProgressIndicator (every argument given).
package Q

import U.Args
import U.ComposerAdapters.composing
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

object S1_2 {
    /**
     * List positions 0, 1 and 2 match the ints that Compose's StrokeCap Butt, Round and Square
     * wrap, but any other int throws IndexOutOfBoundsException here.
     */
    private val caps = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)

    @JvmStatic
    fun a(modifier: Any?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer,
          changed: Int, default: Int) {
        fun d(i: Int) = Args.isDefault(default, i)
        composing(composer) {
            CircularProgressIndicator(
                modifier = Args.mod(modifier),
                color = if (d(1)) ProgressIndicatorDefaults.circularColor else Args.color(color),
                strokeWidth = if (d(2)) ProgressIndicatorDefaults.CircularStrokeWidth else Dp(strokeWidth),
                trackColor = if (d(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Args.color(trackColor),
                strokeCap = if (d(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else caps[strokeCap],
            )
        }
    }

    @JvmStatic
    fun c(modifier: Any?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int) {
        composing(composer) {
            LinearProgressIndicator(Args.mod(modifier), Args.color(color), Args.color(trackColor), caps[strokeCap], Dp(gapSize))
        }
    }
}
