/*
 * Renders a column whose content depends on a state value: kind 0 reads an AnimeListState with its
 * loading and error fields, and any other kind reads a SearchState with loadingMore and moreError.
 * While the flag is set only Q.S1_2.a is emitted, in the accent color; otherwise the error text,
 * when not null, is followed by a Q.G0.k button whose OnClickCallback wraps the view model with
 * code 1 or 8. The change bits are tested first, and every path returns Unit.
 */
package app.ui2;

import Q.j3_2;
import Q.p3_2;
import Q.q3_2;

import app.theme.ThemeKt;
import app.viewmodel.AnimeListState;
import app.airing.AnimeViewModel;
import app.airing.SearchState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StatusItemRenderer implements s3.f_2 {
    /**
     * 0 selects the AnimeListState branch and any other value the SearchState branch, so state
     * must hold the matching type or the cast throws.
     */
    public final int kind;
    /**
     * Read through getValue on each render; its value is cast to AnimeListState or SearchState
     * according to kind.
     */
    public final U.Z_2 state;
    /**
     * Passed into OnClickCallback with code 1 for kind 0 and code 8 otherwise.
     */
    public final AnimeViewModel viewModel;

    public StatusItemRenderer(int kind, U.Z_2 state, AnimeViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object $this$items, Object $composer, Object num) {
        int $dirty;
        s3.a_2 onClick;
        s3.a_2 onClick2;
        switch (this.kind) {
            case 0:
                B.l_2 item = (B.l_2) $this$items;
                U.r_2 $composer2 = (U.r_2) $composer;
                int intValue = ((Number) num).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                $dirty = intValue;
                // Skip recomposition when the inputs are unchanged
                if (($dirty & 17) == 16 && $composer2.B()) {
                    $composer2.O();
                    break;
                } else {
                    g0.o_2 modifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(g0.l_2.a, 1.0F), 16);
                    g0.e_2 horizontalAlignment = g0.b_2.q;
                    z.v_2 columnMeasurePolicy = z.t_2.a(z.l_2.c, horizontalAlignment, $composer2, 48);
                    int compoundKeyHash = $composer2.P;
                    U.j0_2 localMap = $composer2.m();
                    g0.o_2 materializedModifier = g0.a_2.d($composer2, modifier);
                    E0.j_2.a.getClass();
                    E0.n_2 factory = E0.i_2.b;
                    // Emit the column layout node
                    $composer2.Z();
                    if ($composer2.O) {
                        $composer2.l(factory);
                    } else {
                        $composer2.i0();
                    }
                    U.e_2.X($composer2, columnMeasurePolicy, E0.i_2.e);
                    U.e_2.X($composer2, localMap, E0.i_2.d);
                    E0.h_2 setCompositeKeyHash = E0.i_2.f;
                    // The key hash is written only when O is true or K() differs from
                    // compoundKeyHash.
                    if ($composer2.O || !Intrinsics.areEqual($composer2.K(), compoundKeyHash)) {
                        c.b_2.k(compoundKeyHash, $composer2, compoundKeyHash, setCompositeKeyHash);
                    }
                    U.e_2.X($composer2, materializedModifier, E0.i_2.c);
                    U.S0_2 this_$iv = this.state;
                    // When loading is true only the indicator is emitted; the error text and the
                    // button are both left out.
                    if (((AnimeListState) this_$iv.getValue()).loading) {
                        $composer2.V(-1867945347);
                        Q.S1_2.a(null, ThemeKt.getPrimaryAccent($composer2), 0.0F, 0L, 0, $composer2, 0, 29);
                        $composer2.p(false);
                    } else {
                        $composer2.V(-2071648509);
                        // A null error emits no text, but the button below is still emitted, so
                        // the column then holds just the button.
                        String it = ((AnimeListState) this_$iv.getValue()).error;
                        // This inner V and p(false) pair sits inside the group opened just above,
                        // which is closed by the p(false) after the button.
                        $composer2.V(-1867941407);
                        if (it != null) {
                            U.T0_2 this_$iv$iv = q3_2.a;
                            N0.I_2 bodyLarge = ((p3_2) $composer2.k(this_$iv$iv)).l;
                            j3_2.b(it, null, ThemeKt.getTextLow($composer2), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, $composer2, 0, 0, 65530);
                        }
                        $composer2.p(false);
                        $composer2.V(-1867937269);
                        // The button callback is rebuilt when h(viewModel) returns true or K()
                        // returns U.m_2.a, and is reused otherwise.
                        AnimeViewModel it2 = this.viewModel;
                        boolean invalid$iv = $composer2.h(it2);
                        Object it$iv = $composer2.K();
                        if (invalid$iv || it$iv == U.m_2.a) {
                            it$iv = new OnClickCallback(it2, 1);
                            $composer2.f0(it$iv);
                        }
                        onClick = (s3.a_2) it$iv;
                        $composer2.p(false);
                        Q.G0.k(onClick, null, false, null, null, null, null, null, null, ComposeLambdas.lambdaC, $composer2, 805306368, 510);
                        $composer2.p(false);
                    }
                    // Matches the Z() that began the column; both the indicator path and the error
                    // path reach it.
                    $composer2.p(true);
                    // Without this break, control would fall into default and re-cast the B.l_2
                    // receiver to A.c_2.
                    break;
                }
            // Mirrors kind 0 for SearchState: loadingMore selects the indicator, moreError the
            // optional text, and the button uses code 8 with ComposableLambdas.lambda4 as its
            // content.
            default:
                A.c_2 item2 = (A.c_2) $this$items;
                U.r_2 $composer3 = (U.r_2) $composer;
                int intValue2 = ((Number) num).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                $dirty = intValue2;
                if (($dirty & 17) == 16 && $composer3.B()) {
                    $composer3.O();
                    break;
                } else {
                    g0.o_2 modifier2 = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(g0.l_2.a, 1.0F), 16);
                    g0.e_2 horizontalAlignment2 = g0.b_2.q;
                    z.v_2 columnMeasurePolicy2 = z.t_2.a(z.l_2.c, horizontalAlignment2, $composer3, 48);
                    int compoundKeyHash2 = $composer3.P;
                    U.j0_2 localMap2 = $composer3.m();
                    g0.o_2 materializedModifier2 = g0.a_2.d($composer3, modifier2);
                    E0.j_2.a.getClass();
                    E0.n_2 factory2 = E0.i_2.b;
                    $composer3.Z();
                    if ($composer3.O) {
                        $composer3.l(factory2);
                    } else {
                        $composer3.i0();
                    }
                    U.e_2.X($composer3, columnMeasurePolicy2, E0.i_2.e);
                    U.e_2.X($composer3, localMap2, E0.i_2.d);
                    E0.h_2 setCompositeKeyHash2 = E0.i_2.f;
                    if ($composer3.O || !Intrinsics.areEqual($composer3.K(), compoundKeyHash2)) {
                        c.b_2.k(compoundKeyHash2, $composer3, compoundKeyHash2, setCompositeKeyHash2);
                    }
                    U.e_2.X($composer3, materializedModifier2, E0.i_2.c);
                    U.S0_2 this_$iv2 = this.state;
                    // While loadingMore is true, moreError is not read and no button is emitted.
                    if (((SearchState) this_$iv2.getValue()).loadingMore) {
                        $composer3.V(-326015525);
                        Q.S1_2.a(null, ThemeKt.getPrimaryAccent($composer3), 0.0F, 0L, 0, $composer3, 0, 29);
                        $composer3.p(false);
                    } else {
                        $composer3.V(-1516462051);
                        String it3 = ((SearchState) this_$iv2.getValue()).moreError;
                        $composer3.V(-326011457);
                        if (it3 != null) {
                            U.T0_2 this_$iv$iv2 = q3_2.a;
                            N0.I_2 bodyLarge2 = ((p3_2) $composer3.k(this_$iv$iv2)).l;
                            j3_2.b(it3, null, ThemeKt.getTextLow($composer3), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge2, $composer3, 0, 0, 65530);
                        }
                        $composer3.p(false);
                        $composer3.V(-326007319);
                        AnimeViewModel it4 = this.viewModel;
                        boolean invalid$iv2 = $composer3.h(it4);
                        Object it$iv3 = $composer3.K();
                        if (invalid$iv2 || it$iv3 == U.m_2.a) {
                            it$iv3 = new OnClickCallback(it4, 8);
                            $composer3.f0(it$iv3);
                        }
                        onClick2 = (s3.a_2) it$iv3;
                        $composer3.p(false);
                        Q.G0.k(onClick2, null, false, null, null, null, null, null, null, ComposableLambdas.lambda4, $composer3, 805306368, 510);
                        $composer3.p(false);
                    }
                    // Closes the column node opened by Z(), after either the indicator or the
                    // error text and button.
                    $composer3.p(true);
                    break;
                }
        }
        // Unit is returned whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
