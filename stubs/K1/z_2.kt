// Stands for Glance's CornerRadiusModifier (androidx.glance.appwidget) under its renamed name K1.z_2.
package K1

import androidx.glance.appwidget.CornerRadiusModifier

class z_2(radius: T1.c_2) : I1.n_2(CornerRadiusModifier(radius.real))
