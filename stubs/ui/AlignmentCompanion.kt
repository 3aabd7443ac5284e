// Stands for Compose UI's Alignment.Companion under the renamed name ui.AlignmentCompanion (see g0.b_2).
package ui

object AlignmentCompanion {
    @JvmField val CenterVertically = g0.b_2.n
}
