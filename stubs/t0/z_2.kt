// Stands for Compose's VectorKt defaults under the renamed name t0.z_2: a = DefaultFillType (NonZero, 0).
package t0

object z_2 {
    @JvmField val a: Int = 0
}
