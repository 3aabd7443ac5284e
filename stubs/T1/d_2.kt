// Stands for Glance's Dimension.Expand under its renamed name T1.d_2 (a = the object).
package T1

import androidx.glance.unit.Dimension

object d_2 {
    @JvmField val a: Dimension = Dimension.Expand
}
