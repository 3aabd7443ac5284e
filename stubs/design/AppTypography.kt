// Stands for material3's Typography under the renamed name design.AppTypography: the most-derived
// Typography adapter, plus the constructor in R8's form (the eight styles the app sets: displaySmall,
// headlineMedium, headlineSmall, titleMedium, titleSmall, bodyMedium, bodySmall, labelSmall, and a
// $default mask over Typography's 15 parameters; the others keep material3's defaults).
package design

import N0.I_2
import androidx.compose.material3.Typography

class AppTypography(real: Typography) : material.AppTypography(real) {
    constructor(
        displaySmall: I_2, headlineMedium: I_2, headlineSmall: I_2, titleMedium: I_2, titleSmall: I_2,
        bodyMedium: I_2, bodySmall: I_2, labelSmall: I_2, mask: Int,
    ) : this(
        Typography().copy(
            displaySmall = displaySmall.real, headlineMedium = headlineMedium.real, headlineSmall = headlineSmall.real,
            titleMedium = titleMedium.real, titleSmall = titleSmall.real, bodyMedium = bodyMedium.real,
            bodySmall = bodySmall.real, labelSmall = labelSmall.real,
        ),
    )
}
