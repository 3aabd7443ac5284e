// Stands for an R8-merged holder of material3 functions under its renamed name Q.G0:
// m = dynamicTonalPalette, n = the ColorScheme's default NavigationBarItemColors, f = HorizontalDivider,
// b = Button, d = FilledTonalButton, i = OutlinedButton, k = TextButton, g = IconButton, a = AlertDialog.
// (Which of d / i is the tonal and which the outlined button is not certain.)
package Q

import U.Args
import U.ComposerAdapters
import U.ComposerAdapters.composing
import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties

object G0 {
    @JvmStatic fun m(context: Context): o3_2 = o3_2(U.Internals.dynamicTonalPalette(context))

    /** The NavigationBarItem colours of the scheme (material3 NavigationBar tokens). */
    @JvmStatic
    fun n(scheme: Z_2): n1_2 {
        val s = scheme.real
        val disabled = s.onSurfaceVariant.copy(alpha = 0.38f).value.toLong()
        fun l(c: Color) = c.value.toLong()
        return n1_2(l(s.onSecondaryContainer), l(s.onSurface), l(s.secondaryContainer), l(s.onSurfaceVariant),
            l(s.onSurfaceVariant), disabled, disabled)
    }

    /** HorizontalDivider(modifier, thickness, color). */
    @JvmStatic
    fun f(modifier: Any?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) {
        composing(composer) {
            HorizontalDivider(
                Args.mod(modifier),
                if (Args.isDefault(default, 1)) DividerDefaults.Thickness else Dp(thickness),
                if (Args.isDefault(default, 2)) DividerDefaults.color else Args.color(color),
            )
        }
    }

    @JvmStatic
    fun b(onClick: Function0<*>, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
          contentPadding: Any?, interactionSource: Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
        button(0, onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, default)

    @JvmStatic
    fun d(onClick: Function0<*>, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
          contentPadding: Any?, interactionSource: Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
        button(1, onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, default)

    @JvmStatic
    fun i(onClick: Function0<*>, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
          contentPadding: Any?, interactionSource: Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
        button(2, onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, default)

    @JvmStatic
    fun k(onClick: Function0<*>, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
          contentPadding: Any?, interactionSource: Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
        button(3, onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, default)

    /** Button kinds 0 Button, 1 FilledTonalButton, 2 OutlinedButton, 3 TextButton; masked parameters take their defaults. */
    private fun button(kind: Int, onClick: Function0<*>, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?,
                       elevation: Any?, border: Any?, contentPadding: Any?, interactionSource: Any?, content: Any?,
                       composer: Composer, default: Int) {
        fun d(i: Int) = Args.isDefault(default, i)
        val click = { onClick.invoke(); Unit }
        val body = Args.scoped<RowScope>(content)
        val source = ComposerAdapters.unwrapValue(interactionSource) as MutableInteractionSource?
        val pad = if (d(7)) null else ComposerAdapters.unwrapValue(contentPadding) as PaddingValues?
        composing(composer) {
            val on = if (d(2)) true else enabled
            val sh = if (d(3)) null else ComposerAdapters.unwrapValue(shape) as Shape?
            val co = if (d(4)) null else ComposerAdapters.unwrapValue(colors) as ButtonColors?
            val el = if (d(5)) null else ComposerAdapters.unwrapValue(elevation) as ButtonElevation?
            val bo = if (d(6)) null else ComposerAdapters.unwrapValue(border) as BorderStroke?
            val m = Args.mod(modifier)
            when (kind) {
                0 -> Button(click, m, on, sh ?: ButtonDefaults.shape, co ?: ButtonDefaults.buttonColors(),
                    if (d(5)) ButtonDefaults.buttonElevation() else el, bo, pad ?: ButtonDefaults.ContentPadding, source, body)
                1 -> FilledTonalButton(click, m, on, sh ?: ButtonDefaults.filledTonalShape,
                    co ?: ButtonDefaults.filledTonalButtonColors(),
                    if (d(5)) ButtonDefaults.filledTonalButtonElevation() else el, bo, pad ?: ButtonDefaults.ContentPadding, source, body)
                2 -> OutlinedButton(click, m, on, sh ?: ButtonDefaults.outlinedShape, co ?: ButtonDefaults.outlinedButtonColors(),
                    el, if (d(6)) ButtonDefaults.outlinedButtonBorder(on) else bo, pad ?: ButtonDefaults.ContentPadding, source, body)
                else -> TextButton(click, m, on, sh ?: ButtonDefaults.textShape, co ?: ButtonDefaults.textButtonColors(),
                    el, bo, pad ?: ButtonDefaults.TextButtonContentPadding, source, body)
            }
        }
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    @JvmStatic
    fun g(onClick: Function0<*>, modifier: Any?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any?,
          composer: Composer, changed: Int, default: Int) {
        val click = { onClick.invoke(); Unit }
        val body: @Composable () -> Unit = Args.content(content)
        val source = ComposerAdapters.unwrapValue(interactionSource) as MutableInteractionSource?
        composing(composer) {
            IconButton(click, Args.mod(modifier), if (Args.isDefault(default, 2)) true else enabled,
                (if (Args.isDefault(default, 3)) null else ComposerAdapters.unwrapValue(colors) as IconButtonColors?)
                    ?: IconButtonDefaults.iconButtonColors(),
                source, body)
        }
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
     * containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation,
     * properties). Masked parameters, and colours/elevation/shape passed as 0/null, take the
     * dialog's defaults.
     */
    @JvmStatic
    fun a(onDismissRequest: Function0<*>, confirmButton: Any?, modifier: Any?, dismissButton: Any?, icon: Any?, title: Any?,
          text: Any?, shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long,
          textContentColor: Long, tonalElevation: Float, properties: Any?, composer: Composer, changed: Int, default: Int) {
        fun d(i: Int) = Args.isDefault(default, i)
        fun slot(block: Any?, i: Int): (@Composable () -> Unit)? = if (d(i) || block == null) null else Args.content(block)
        val confirm: @Composable () -> Unit = Args.content(confirmButton)
        composing(composer) {
            // A colour given as 0L, which Compose's packed Color reads as transparent black, takes
            // the dialog default here, as does a tonalElevation of 0f below; material3's
            // AlertDialog would draw those given values as a transparent container and no tonal
            // elevation.
            fun color(v: Long, i: Int, default: Color) = if (d(i) || v == 0L) default else Args.color(v)
            AlertDialog(
                onDismissRequest = { onDismissRequest.invoke(); Unit },
                confirmButton = confirm,
                modifier = Args.mod(modifier),
                dismissButton = slot(dismissButton, 3),
                icon = slot(icon, 4),
                title = slot(title, 5),
                text = slot(text, 6),
                shape = (if (d(7)) null else ComposerAdapters.unwrapValue(shape) as Shape?) ?: AlertDialogDefaults.shape,
                containerColor = color(containerColor, 8, AlertDialogDefaults.containerColor),
                iconContentColor = color(iconContentColor, 9, AlertDialogDefaults.iconContentColor),
                titleContentColor = color(titleContentColor, 10, AlertDialogDefaults.titleContentColor),
                textContentColor = color(textContentColor, 11, AlertDialogDefaults.textContentColor),
                tonalElevation = if (d(12) || tonalElevation == 0f) AlertDialogDefaults.TonalElevation else Dp(tonalElevation),
                properties = (if (d(13)) null else ComposerAdapters.unwrapValue(properties) as DialogProperties?) ?: DialogProperties(),
            )
        }
    }
}
