// Stands for an R8-merged holder under the renamed name app.chips.ChipGroupKt; its library part:
// defaultPadding(scope) = the span of a full-line grid item (GridItemSpan(maxLineSpan), see app.grid).
@file:JvmName("ChipGroupKt")

package app.chips

import app.grid.ItemScope

fun defaultPadding(scope: ItemScope): Long = scope.maxLineSpan.toLong()
