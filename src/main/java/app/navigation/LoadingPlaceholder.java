/*
 * Draws the bottom bar area as a composable two-argument lambda, and draws nothing while loading
 * is true. When not loading, it emits a column holding a thin divider and a surface. The surface's
 * content is a kind-0 ScreenContent built from this object's title, navigator, uiState and
 * selectedTab. Those four values are passed through unchanged, so the bar shows whatever they hold
 * at composition time.
 */
package app.navigation;

import Q.G0;
import Q.x1_2;

import U.Z_2;
import U.j0_2;

import app.theme.ThemeKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingPlaceholder implements s3.e_2 {
    public final boolean loading;
    public final String title;
    public final a2.D_2 navigator;
    public final Z_2 uiState;
    public final Z_2 selectedTab;

    public LoadingPlaceholder(boolean loading, String title, a2.D_2 navigator, Z_2 uiState, Z_2 selectedTab) {
        this.loading = loading;
        this.title = title;
        this.navigator = navigator;
        this.uiState = uiState;
        this.selectedTab = selectedTab;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        U.n_2 composer = (U.n_2) o;
        U.r_2 composerImpl;
        // The skip path runs only when the low two flag bits equal 2 (flags 2 or 6 give 2, flags 1
        // or 4 do not) and composerImpl.B() returns true; then O() is called and nothing is
        // emitted.
        if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (U.r_2) composer).B()) {
            composerImpl.O();
        } else if (!loading) {
            // Divider followed by the navigation bar
            g0.l_2 modifierCompanion = g0.l_2.a;
            z.v_2 columnPolicy = z.t_2.a(z.l_2.c, g0.b_2.p, composer, 0);
            U.r_2 columnComposer = (U.r_2) composer;
            int keyHash = columnComposer.P;
            j0_2 localMap = columnComposer.m();
            g0.o_2 columnModifier = g0.a_2.d(composer, modifierCompanion);
            E0.j_2.a.getClass();
            E0.n_2 nodeFactory = E0.i_2.b;
            columnComposer.Z();
            if (columnComposer.O) {
                columnComposer.l(nodeFactory);
            } else {
                columnComposer.i0();
            }
            U.e_2.X(composer, columnPolicy, E0.i_2.e);
            U.e_2.X(composer, localMap, E0.i_2.d);
            E0.h_2 setKeyHash = E0.i_2.f;
            if (columnComposer.O || !Intrinsics.areEqual(columnComposer.K(), keyHash)) {
                c.b_2.k(keyHash, columnComposer, keyHash, setKeyHash);
            }
            U.e_2.X(composer, columnModifier, E0.i_2.c);
            // The divider is 0.5 thick, and its colour is the theme outline passed through
            // n0.t_2.c with 0.45F.
            G0.f(null, (float) 0.5, n0.t_2.c(0.45F, ThemeKt.getOutline(composer)), composer, 48, 1);
            // The four-argument constructor taking a String first sets kind 0, so title fills the
            // current-route slot and uiState and selectedTab become the library and schedule badge
            // counts.
            x1_2.a(null, ThemeKt.getSurface1(composer), 0L, 0, null, c0.b_2.c(-1291534282, new ScreenContent(title, navigator, uiState, selectedTab), composer), composer, 199680);
            columnComposer.p(true);
        }
        return Unit.INSTANCE;
    }
}
