// Stands for Compose text's FontWeight constants under the renamed name fonts.TypeWeight, named by
// where the typography uses them. Which weight each one is cannot be read from the code (stand-in).
// (Package typefaces: a `fonts` package in target/classes would shadow the fonts/ assets of
// Robolectric's native runtime, so TextStyleLambda imports it from here.)
package typefaces

import androidx.compose.ui.text.font.FontWeight

object TypeWeight {
    @JvmField val displayWeight: FontWeight = FontWeight.Bold
    @JvmField val headingWeight: FontWeight = FontWeight.SemiBold
    @JvmField val bodyWeight: FontWeight = FontWeight.Medium
    @JvmField val labelWeight: FontWeight = FontWeight.Medium
}
