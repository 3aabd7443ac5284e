// Stands for Compose text's FontFamily under the renamed name fonts.TypeFamily: wraps the real family.
package fonts

import U.RealValue
import androidx.compose.ui.text.font.FontFamily

class TypeFamily(@JvmField val real: FontFamily) : RealValue {
    override fun realValue(): Any = real
}
