// Stands for activity-compose's ManagedActivityResultLauncher under its renamed name d.g (the launcher
// rememberLauncherForActivityResult returns; the real class is final, so this holds it): a(input) = launch(input).
package d

import androidx.activity.result.ActivityResultLauncher

class g(@JvmField val real: ActivityResultLauncher<Any?>) : U.RealValue {
    override fun realValue(): Any = real

    fun a(input: Any?) = real.launch(input)

    override fun equals(other: Any?) = other is g && other.real == real
    override fun hashCode() = real.hashCode()
}
