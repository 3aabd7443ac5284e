// Stands for Glance's StartActivityIntentAction (actionStartActivity(intent, parameters)) under its
// renamed name L1.f_2.
package L1

import android.content.Intent
import androidx.glance.action.Action
import androidx.glance.appwidget.action.actionStartActivity

class f_2(intent: Intent, parameters: J1.g) {
    @JvmField val real: Action = actionStartActivity(intent, parameters.real)
}
