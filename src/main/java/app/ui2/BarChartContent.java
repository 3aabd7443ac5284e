/*
 * Draws the body of a bar chart card in Compose. It shows a summary string formatted with total, a
 * gap, and then a row with one column for each entry of values, in list order. Each column holds
 * an optional count label, a bar, a gap and the one-based position label. A bar's height comes
 * from the entry divided by maxValue, and its colour comes from the entry's count and position.
 * Every element of values must therefore be a Number.
 */
package app.ui2;

import Q.j3_2;
import Q.p3_2;
import Q.q3_2;

import app.theme.ThemeKt;
import app.ui.StringResources;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * All three fields are fixed at construction and read on every invoke, so showing different
 * numbers needs a new instance.
 */
public final class BarChartContent implements s3.f_2 {
    public final int total;
    public final List values;
    public final int maxValue;

    public BarChartContent(int total, int maxValue, List values) {
        this.total = total;
        this.values = values;
        this.maxValue = maxValue;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        z.w_2 cardScope = (z.w_2) p1;
        U.n_2 composer = (U.n_2) p2;
        int changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$CardSurface");
        U.r_2 skippingComposer;
        // Bits 0 and 4 of changed are masked. When the result is 16 (bit 4 set, bit 0 clear) and
        // B() on the composer returns true, only O() runs and nothing below is drawn.
        if ((changed & 0x11) == 16 && (skippingComposer = (U.r_2) composer).B()) {
            skippingComposer.O();
        } else {
            String summary = StringResources.getStringFormatted(2131689773, new Object[]{total}, composer);
            U.T0_2 typographyLocal = q3_2.a;
            N0.I_2 summaryStyle = ((p3_2) ((U.r_2) composer).k(typographyLocal)).o;
            j3_2.b(summary, null, ThemeKt.getTextLow(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, summaryStyle, composer, 0, 0, 65530);
            g0.l_2 baseModifier = g0.l_2.a;
            z.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, 14));
            // The chart row's modifier is built with the same pair of layout helpers as each bar:
            // first 1.0F, then the fixed value 116 in place of a computed height.
            g0.o_2 chartModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F), 116);
            float barSpacing = 6;
            // barSpacing (6) is the gap between columns here, and it is reused below as the radius
            // of the bar's first two corners.
            z.T_2 rowPolicy = z.S_2.a(z.l_2.h(barSpacing), g0.b_2.o, composer, 54);
            U.r_2 composerImpl = (U.r_2) composer;
            int rowKeyHash = composerImpl.P;
            U.j0_2 rowLocalMap = composerImpl.m();
            g0.o_2 rowModifier = g0.a_2.d(composer, chartModifier);
            E0.j_2.a.getClass();
            E0.n_2 rowNodeFactory = E0.i_2.b;
            // The row node is emitted in a set order: capture the key hash P and the locals,
            // materialize the modifier, then call l(rowNodeFactory) when O is true or i0()
            // otherwise. After that, policy, locals, key hash and modifier are written through the
            // E0.i_2 setters. Each column repeats this order.
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.l(rowNodeFactory);
            } else {
                composerImpl.i0();
            }
            U.e_2.X(composer, rowPolicy, E0.i_2.e);
            U.e_2.X(composer, rowLocalMap, E0.i_2.d);
            E0.h_2 setRowKeyHash = E0.i_2.f;
            // The key hash is written on the O branch, or when K() returns a value different from
            // the hash captured at the start.
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), rowKeyHash)) {
                c.b_2.k(rowKeyHash, composerImpl, rowKeyHash, setRowKeyHash);
            }
            U.e_2.X(composer, rowModifier, E0.i_2.c);
            z.U_2 rowScope = z.U_2.a;
            composerImpl.V(572700231);
            // index starts at 0 and position is index + 1, so the first entry is labelled 1 and
            // the eighth is labelled 8.
            Iterator iterator = values.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int position = index + 1;
                // index can only be negative after wrapping past Integer.MAX_VALUE. In that case
                // the loop stops by throwing after g3.o_2.y().
                if (index < 0) {
                    g3.o_2.y();
                    throw null;
                }
                int count = ((Number) item).intValue();
                // This is float division. A count of 5 with maxValue 10 gives 0.5, so 36 (72 ×
                // 0.5) is passed for the height with 8 as the second value. A count above maxValue
                // gives a fraction greater than 1.
                float fraction = (float) count / maxValue;
                g0.o_2 columnModifier = rowScope.a(baseModifier, true).i(androidx.compose.foundation.layout.c_2.b);
                g0.e_2 horizontalAlignment = g0.b_2.q;
                z.v_2 columnPolicy = z.t_2.a(z.l_2.d, horizontalAlignment, composer, 54);
                int columnKeyHash = composerImpl.P;
                U.j0_2 columnLocalMap = composerImpl.m();
                g0.o_2 materializedColumnModifier = g0.a_2.d(composer, columnModifier);
                E0.j_2.a.getClass();
                E0.n_2 columnNodeFactory = E0.i_2.b;
                composerImpl.Z();
                if (composerImpl.O) {
                    composerImpl.l(columnNodeFactory);
                } else {
                    composerImpl.i0();
                }
                U.e_2.X(composer, columnPolicy, E0.i_2.e);
                U.e_2.X(composer, columnLocalMap, E0.i_2.d);
                E0.h_2 setColumnKeyHash = E0.i_2.f;
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), columnKeyHash)) {
                    c.b_2.k(columnKeyHash, composerImpl, columnKeyHash, setColumnKeyHash);
                }
                U.e_2.X(composer, materializedColumnModifier, E0.i_2.c);
                composerImpl.V(1622780502);
                // Zero entries get neither the number above the bar nor the 3-unit gap after it.
                if (count > 0) {
                    String countText = String.valueOf(count);
                    N0.I_2 countStyle = ((p3_2) composerImpl.k(q3_2.a)).o;
                    long countColor = ThemeKt.getTextLow(composer);
                    j3_2.b(countText, null, countColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            countStyle, composer, 0, 0, 65530);
                    z.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, 3));
                }
                composerImpl.p(false);
                // Bar height scales with the value; empty entries keep a thin stub
                g0.o_2 barModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F),
                        f2.d_2.i(72.0F * fraction, count > 0 ? 8.0F : 3.0F));
                // The first two corner sizes use barSpacing (6) and the last two use 0, so only
                // one pair of corners is rounded.
                float bottomCorner = 0;
                G.d_2 defaultShape = G.e_2.a;
                g0.o_2 clippedBar = f2.a_2.c(barModifier, new G.d_2(new G.b_2(barSpacing), new G.b_2(barSpacing),
                        new G.b_2(bottomCorner), new G.b_2(bottomCorner)));
                long barColor;
                // The colour tests run in order. A zero count always uses surface2, whatever the
                // position. Otherwise position 8 or higher uses the positive accent, 6 to 7 the
                // primary accent, and 1 to 5 the tertiary accent. For example, the seventh entry
                // with count 3 is primary, but with count 0 it is surface2.
                if (count == 0) {
                    composerImpl.V(1622803463);
                    barColor = ThemeKt.getSurface2(composer);
                    composerImpl.p(false);
                } else if (position >= 8) {
                    composerImpl.V(1622805347);
                    barColor = ThemeKt.getPositiveAccent(composer);
                    composerImpl.p(false);
                } else if (position >= 6) {
                    composerImpl.V(1622807109);
                    barColor = ThemeKt.getPrimaryAccent(composer);
                    composerImpl.p(false);
                } else {
                    composerImpl.V(1622808739);
                    barColor = ThemeKt.getTertiaryAccent(composer);
                    composerImpl.p(false);
                }
                z.q_2.a(androidx.compose.foundation.a_2.b(clippedBar, barColor, n0.L_2.a), composer, 0);
                z.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, 5));
                String positionText = String.valueOf(position);
                N0.I_2 positionStyle = ((p3_2) composerImpl.k(q3_2.a)).o;
                long positionColor;
                // A non-zero count gives the position label high text colour and S0.l_2.h as its
                // sixth argument. A zero count gives low text colour and S0.l_2.f.
                if (count > 0) {
                    composerImpl.V(1622819143);
                    positionColor = ThemeKt.getTextHigh(composer);
                } else {
                    composerImpl.V(1622819590);
                    positionColor = ThemeKt.getTextLow(composer);
                }
                composerImpl.p(false);
                j3_2.b(positionText, null, positionColor, 0L, null, count > 0 ? S0.l_2.h : S0.l_2.f, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, positionStyle, composer, 0, 0, 65498);
                composerImpl.p(true);
                // Moving index to position gives the next entry position + 1.
                index = position;
            }
            // These two calls come after the loop and pair with the V(572700231) call and the
            // row's Z() call made before it, in reverse order. Each column's closing p(true) sits
            // at the end of its own iteration.
            composerImpl.p(false);
            composerImpl.p(true);
        }
        return Unit.INSTANCE;
    }
}
