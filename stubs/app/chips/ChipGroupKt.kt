// Stands for an R8-merged holder under the renamed name app.chips.ChipGroupKt; its library part:
// defaultPadding(scope) = the span of a full-line grid item (GridItemSpan(maxLineSpan), see app.grid);
// material-icons part: actionIcon = Filled.Add.
@file:JvmName("ChipGroupKt")

package app.chips

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import app.grid.ItemScope

fun defaultPadding(scope: ItemScope): Long = scope.maxLineSpan.toLong()

/** material-icons' Filled.Add (the chips' action icon, as the renamed t0.e_2). */
val actionIcon: t0.e_2 get() = t0.e_2(Icons.Filled.Add)
