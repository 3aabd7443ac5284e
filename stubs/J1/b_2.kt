// Stands for Glance's ActionModifier (GlanceModifier.clickable(action)) under its renamed name J1.b_2.
package J1

import androidx.glance.GlanceModifier
import androidx.glance.action.Action
import androidx.glance.action.clickable

class b_2 private constructor(action: Action) : I1.n_2(GlanceModifier.clickable(action)) {
    constructor(action: L1.f_2) : this(action.real)
    constructor(action: L1.e_2) : this(action.real)
}
