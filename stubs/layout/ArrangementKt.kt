// Stands for Compose foundation's Arrangement under the renamed name layout.ArrangementKt (see z.l_2).
package layout

object ArrangementKt {
    @JvmField val Start = z.l_2.a
}
