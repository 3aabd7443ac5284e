// Stands for the app typography's font families under the renamed name fonts.TypeFamilies. The app's
// own font files are not in the first commit, so these are the platform families (stand-in):
// default = sans-serif, alternate = serif, cel = monospace.
// (Package typefaces: a `fonts` package in target/classes would shadow the fonts/ assets of
// Robolectric's native runtime, so TextStyleLambda imports it from here.)
package typefaces

import androidx.compose.ui.text.font.FontFamily

object TypeFamilies {
    @JvmField val defaultFamily = TypeFamily(FontFamily.SansSerif)
    @JvmField val alternateFamily = TypeFamily(FontFamily.Serif)
    @JvmField val celFamily = TypeFamily(FontFamily.Monospace)
}
