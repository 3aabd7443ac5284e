// Stands for Glance's GlanceAppWidgetReceiver (androidx.glance.appwidget) under its renamed name K1.f0_2.
package K1

import androidx.glance.appwidget.GlanceAppWidgetReceiver

abstract class f0_2 : GlanceAppWidgetReceiver()
