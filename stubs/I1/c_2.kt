// Stands for Glance's BackgroundModifier (GlanceModifier.background(colorProvider)) under its
// renamed name I1.c_2.
package I1

import androidx.glance.GlanceModifier
import androidx.glance.background

class c_2(color: T1.h_2) : n_2(GlanceModifier.background(color.real))
