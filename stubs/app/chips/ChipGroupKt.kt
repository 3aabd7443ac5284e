// Stands for an R8-merged holder under the renamed name app.chips.ChipGroupKt; its library part:
// defaultPadding(scope) = the span of a full-line grid item (GridItemSpan(maxLineSpan), see app.grid);
// material-icons part: actionIcon = Filled.Close.
@file:JvmName("ChipGroupKt")

package app.chips

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import app.grid.ItemScope

fun defaultPadding(scope: ItemScope): Long = scope.maxLineSpan.toLong()

/** material-icons' Filled.Close (as the renamed t0.e_2): ComposeSingletons2 draws it as "clear search", the search field's clear button (ButtonSlot kind 0). */
val actionIcon: t0.e_2 get() = t0.e_2(Icons.Filled.Close)
