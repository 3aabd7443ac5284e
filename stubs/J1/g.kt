// Stands for Glance's ActionParameters under its renamed name J1.g: the real parameters behind it.
package J1

import androidx.glance.action.ActionParameters

class g(@JvmField val real: ActionParameters)
