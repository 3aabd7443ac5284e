// Stands for material3's IconKt under the renamed name material.IconKt: Icon (see Q.B0.a).
package material

import androidx.compose.runtime.Composer

object IconKt {
    @JvmStatic
    fun Icon(icon: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: Composer, changed: Int, default: Int) =
        Q.B0.a(icon, contentDescription, modifier, tint, composer, changed, default)
}
