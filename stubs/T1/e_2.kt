// Stands for Glance's Dimension.Fill under its renamed name T1.e_2 (a = the object).
package T1

import androidx.glance.unit.Dimension

object e_2 {
    @JvmField val a: Dimension = Dimension.Fill
}
