@file:JvmName("ScreenKt")

package app.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.KeyboardArrowDown

// The icons the static label lambdas (app.ui2.ComposeSingletons2) draw: labeledIcon (with its
// description) and plainIcon (decorative), as the renamed t0.e_2. Which material icons they were is
// not in the first commit; these are the closest to their uses (an edit action, a dropdown arrow).

val labeledIcon: t0.e_2 get() = t0.e_2(Icons.Filled.Edit)

val plainIcon: t0.e_2 get() = t0.e_2(Icons.Filled.KeyboardArrowDown)
