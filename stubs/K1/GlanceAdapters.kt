// Adapter plumbing (no library name) for the renamed Glance names in stubs/ (K1, I1, J1, L1, P1, T1,
// S1 and the Glance members of v3.a_2, a.a_2, W3.m_2, w0.c_2, p2.s_2): runs the real Glance
// composables (Text, Row, Column, Box, Spacer) on the composer the decompiled caller hands over, and
// turns the renamed values (modifiers, styles, scopes) into the real ones.
package K1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.padding
import androidx.glance.text.Text
import androidx.glance.text.TextDefaults

object GlanceAdapters {
    /** A renamed modifier (or null) as the real GlanceModifier. */
    @JvmStatic
    fun modifier(m: Any?): GlanceModifier = when (m) {
        null -> GlanceModifier
        is I1.n_2 -> m.real
        else -> m as GlanceModifier
    }

    /** A packed TextUnit (Z0.m_2's long: unit type in the high 32 bits, float bits below). */
    @JvmStatic
    fun textUnit(packed: Long): TextUnit {
        val value = java.lang.Float.intBitsToFloat(packed.toInt())
        return when (packed and 0xff00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /** padding(horizontal = h.dp, vertical = v.dp). */
    @JvmStatic
    fun padding(m: GlanceModifier, horizontal: Float, vertical: Float): GlanceModifier =
        m.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** actionParametersOf(pairs). */
    @JvmStatic
    fun parameters(pairs: Array<out J1.d_2>): ActionParameters =
        actionParametersOf(*pairs.map { it.real }.toTypedArray())

    @JvmStatic
    fun horizontal(value: Int): Alignment.Horizontal = when (value) {
        1 -> Alignment.CenterHorizontally
        2 -> Alignment.End
        else -> Alignment.Start
    }

    @JvmStatic
    fun vertical(value: Int): Alignment.Vertical = when (value) {
        1 -> Alignment.CenterVertically
        2 -> Alignment.Bottom
        else -> Alignment.Top
    }

    /** Text(text, modifier, style, maxLines); bits of [defaults] mark the arguments left out. */
    @JvmStatic
    fun text(text: String, modifier: Any?, style: Any?, maxLines: Int, composer: Composer, defaults: Int) {
        val m = if (defaults and 2 != 0) GlanceModifier else modifier(modifier)
        val s = (if (defaults and 4 != 0) null else (style as S1.f_2?)?.real) ?: TextDefaults.defaultTextStyle
        val lines = if (defaults and 8 != 0) Int.MAX_VALUE else maxLines
        composing(composer) { Text(text, m, s, lines) }
    }

    /** Row(modifier, horizontalAlignment, verticalAlignment, content); content gets a P1.s_2 scope. */
    @JvmStatic
    fun row(modifier: Any?, horizontal: Int, vertical: Int, content: Any?, composer: Composer, defaults: Int) {
        val m = if (defaults and 1 != 0) GlanceModifier else modifier(modifier)
        val h = horizontal(if (defaults and 2 != 0) 0 else horizontal)
        val v = vertical(if (defaults and 4 != 0) 0 else vertical)
        composing(composer) {
            Row(m, h, v) { invokeScoped(content, P1.s_2.of(this), currentComposer) }
        }
    }

    /** Column(modifier, verticalAlignment, horizontalAlignment, content); content gets a P1.h_2 scope. */
    @JvmStatic
    fun column(modifier: Any?, vertical: Int, horizontal: Int, content: Any?, composer: Composer, defaults: Int) {
        val m = if (defaults and 1 != 0) GlanceModifier else modifier(modifier)
        val v = vertical(if (defaults and 2 != 0) 0 else vertical)
        val h = horizontal(if (defaults and 4 != 0) 0 else horizontal)
        composing(composer) {
            Column(m, v, h) { invokeScoped(content, P1.h_2.of(this), currentComposer) }
        }
    }

    /** Box(modifier, contentAlignment, content). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun box(modifier: Any?, alignment: Any?, content: Any?, composer: Composer, defaults: Int) {
        val m = if (defaults and 1 != 0) GlanceModifier else modifier(modifier)
        val a = if (defaults and 2 != 0 || alignment == null) Alignment.TopStart else (alignment as P1.c_2).real
        composing(composer) {
            Box(m, a) {
                if (content is c0.a_2) content.invoke(currentComposer, 0)
                else (content as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
            }
        }
    }

    /** Spacer(modifier). */
    @JvmStatic
    fun spacer(modifier: Any?, composer: Composer, defaults: Int) {
        val m = if (defaults and 1 != 0) GlanceModifier else modifier(modifier)
        composing(composer) { Spacer(m) }
    }

    /** content(scope, composer, 0); a c0.a_2 is every FunctionN at once, so it is called as itself. */
    @Suppress("UNCHECKED_CAST")
    private fun invokeScoped(content: Any?, scope: Any, composer: Composer) {
        if (content is c0.a_2) content.invoke(scope, composer, 0)
        else (content as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, 0)
    }

    /** Runs real @Composable code on the (unwrapped) composer the decompiled caller passed in. */
    @Suppress("UNCHECKED_CAST")
    private fun composing(composer: Composer, content: @Composable () -> Unit) {
        (content as Any as Function2<Composer, Int, Unit>).invoke(U.ComposerAdapters.unwrap(composer), 0)
        (composer as? U.r_2)?.sync()
    }

    internal class RowScopeAdapter(real: RowScope) : P1.s_2, RowScope by real
    internal class ColumnScopeAdapter(real: ColumnScope) : P1.h_2, ColumnScope by real
}
