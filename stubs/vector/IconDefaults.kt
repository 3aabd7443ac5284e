// Stands for Compose's vector defaults under the renamed name vector.IconDefaults: defaultFillType =
// PathFillType.NonZero (0), the material icons' fill type.
package vector

object IconDefaults {
    @JvmField val defaultFillType: Int = 0
}
