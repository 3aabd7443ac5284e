// Stands for Compose foundation's row MeasurePolicy under the renamed name layout.BoxMeasurePolicy
// (see z.T_2, which it extends).
package layout

import androidx.compose.ui.layout.MeasurePolicy

class BoxMeasurePolicy(real: MeasurePolicy) : z.T_2(real)
