// Stands for Glance's RunCallbackAction (actionRunCallback(callbackClass, parameters)) under its
// renamed name L1.e_2.
package L1

import androidx.glance.action.Action
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.appwidget.action.actionRunCallback

class e_2(callbackClass: Class<out ActionCallback>, parameters: J1.g) {
    @JvmField val real: Action = actionRunCallback(callbackClass, parameters.real)
}
