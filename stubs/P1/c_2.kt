// Stands for Glance's Alignment (androidx.glance.layout) under its renamed name P1.c_2; d = Center.
package P1

import androidx.glance.layout.Alignment

class c_2(@JvmField val real: Alignment) {
    companion object {
        @JvmField val d = c_2(Alignment.Center)
    }
}
