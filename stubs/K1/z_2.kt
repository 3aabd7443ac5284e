// Stands for Glance's CornerRadiusModifier (GlanceModifier.cornerRadius) under its renamed name K1.z_2.
package K1

import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.cornerRadius

class z_2(radius: T1.c_2) : I1.n_2(GlanceModifier.cornerRadius(radius.dp.dp))
