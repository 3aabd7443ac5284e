// Stands for an R8 outline in Compose foundation-layout under the renamed name layout.SpacerKt:
// toModifier(m) = the modifier m as the renamed modifiers.Modifier.
package layout

object SpacerKt {
    @JvmStatic
    fun toModifier(modifier: Any?): modifiers.Modifier = modifiers.Modifier(g0.o_2.of(modifier))
}
