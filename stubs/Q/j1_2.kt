// Stands for material3's ModalBottomSheetKt under its renamed name Q.j1_2: a = ModalBottomSheet(
// onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor, contentColor,
// tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content) with the $default
// mask of the compiled call; f(skipPartiallyExpanded, composer, changed, $default) =
// rememberModalBottomSheetState.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package Q

import U.Args
import U.ComposerAdapters
import U.ComposerAdapters.composing
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object j1_2 {
    @JvmStatic
    fun a(
        onDismissRequest: Function0<*>, modifier: Any?, sheetState: Any?, sheetMaxWidth: Float, shape: Any?,
        containerColor: Long, contentColor: Long, tonalElevation: Float, scrimColor: Long, dragHandle: Any?,
        contentWindowInsets: Any?, properties: Any?, content: Any?, composer: Composer, changed: Int, changed1: Int,
        default: Int,
    ) {
        fun d(i: Int) = Args.isDefault(default, i)
        val dismiss = { onDismissRequest.invoke(); Unit }
        val body = Args.scoped<ColumnScope>(content)
        composing(composer) {
            val container = if (d(5)) BottomSheetDefaults.ContainerColor else Args.color(containerColor)
            // contentWindowInsets is never passed on, so the sheet always gets material3's default
            // insets, unlike the public ModalBottomSheet, which uses the insets it is given; a
            // null sheetState, shape or properties also falls back to its default.
            ModalBottomSheet(
                onDismissRequest = dismiss,
                modifier = Args.mod(modifier),
                sheetState = (if (d(2)) null else ComposerAdapters.unwrapValue(sheetState) as SheetState?)
                    ?: rememberModalBottomSheetState(),
                sheetMaxWidth = if (d(3)) BottomSheetDefaults.SheetMaxWidth else Dp(sheetMaxWidth),
                shape = (if (d(4)) null else ComposerAdapters.unwrapValue(shape) as Shape?) ?: BottomSheetDefaults.ExpandedShape,
                containerColor = container,
                contentColor = if (d(6)) contentColorFor(container) else Args.color(contentColor),
                tonalElevation = if (d(7)) 0f.let { Dp(it) } else Dp(tonalElevation),
                scrimColor = if (d(8)) BottomSheetDefaults.ScrimColor else Args.color(scrimColor),
                dragHandle = if (d(9)) ({ BottomSheetDefaults.DragHandle() }) else dragHandle?.let { Args.content(it) },
                properties = (if (d(11)) null else properties as ModalBottomSheetProperties?) ?: ModalBottomSheetDefaults.properties,
                content = body,
            )
        }
    }

    @JvmStatic
    fun f(skipPartiallyExpanded: Boolean, composer: Composer, changed: Int, default: Int): Any =
        composing(composer) { rememberModalBottomSheetState(skipPartiallyExpanded = if (Args.isDefault(default, 0)) false else skipPartiallyExpanded) }
}
