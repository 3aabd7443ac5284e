// Stands for Glance's WidthModifier (width / fillMaxWidth / defaultWeight) under its renamed name P1.v_2.
package P1

import androidx.glance.layout.WidthModifier
import androidx.glance.unit.Dimension

class v_2(width: Dimension) : I1.n_2(WidthModifier(width)) {
    constructor(width: T1.c_2) : this(width.real)
}
