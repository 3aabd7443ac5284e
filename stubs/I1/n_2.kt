// Stands for Glance's GlanceModifier under its renamed name I1.n_2: a real modifier behind a wrapper
// (d = then). The renamed modifier elements (I1.c_2, P1.v_2, K1.z_2, J1.b_2) extend it.
package I1

import androidx.glance.GlanceModifier

open class n_2(@JvmField val real: GlanceModifier) : GlanceModifier by real {
    /** then(other). */
    fun d(other: n_2): n_2 = n_2(real.then(other.real))
}
