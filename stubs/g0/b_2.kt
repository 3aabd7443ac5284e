// Stands for Compose UI's Alignment.Companion under its renamed name g0.b_2 (d TopStart, h Center,
// m Top, n CenterVertically, o Bottom, p Start, q CenterHorizontally, r End).
package g0

import androidx.compose.ui.Alignment

object b_2 {
    @JvmField val d = c_2(Alignment.TopStart)
    @JvmField val h = c_2(Alignment.Center)
    @JvmField val m = f_2(Alignment.Top)
    @JvmField val n = f_2(Alignment.CenterVertically)
    @JvmField val o = f_2(Alignment.Bottom)
    @JvmField val p = e_2(Alignment.Start)
    @JvmField val q = e_2(Alignment.CenterHorizontally)
    @JvmField val r = e_2(Alignment.End)
}
