// Stands for Compose text's FontFamily under the renamed name fonts.TypeFamily: wraps the real family.
// (Package typefaces: a `fonts` package in target/classes would shadow the fonts/ assets of
// Robolectric's native runtime, so TextStyleLambda imports it from here.)
package typefaces

import U.RealValue
import androidx.compose.ui.text.font.FontFamily

class TypeFamily(@JvmField val real: FontFamily) : RealValue {
    override fun realValue(): Any = real
}
