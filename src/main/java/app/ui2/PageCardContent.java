/*
 * Builds a card body with a heading, a row holding a text field and a connect button, a row of two
 * more buttons, and an optional status line. titleState holds the typed text. enabledState works
 * as a busy flag: while it holds true, the connect and launcher buttons are disabled. valueState
 * supplies the status message and toggleState chooses its colour. Each click handler is cached in
 * the composer and rebuilt only when a value it captures changes. ConnectAction receives the same
 * state objects that this content reads.
 */
package app.ui2;

import Q.g3_2;
import Q.j3_2;
import Q.p3_2;
import Q.q3_2;

import android.content.Context;

import app.airing.AnimeViewModel;
import app.navigation.ContextAction;
import app.navigation.TextFieldCallback;
import app.preferences.PreferenceAction;
import app.theme.ThemeKt;
import app.ui.StringResources;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PageCardContent implements s3.f_2 {
    public final AnimeViewModel viewModel;
    public final String title;
    public final String subtitle;
    /**
     * These states are shared with ConnectAction, and the enabled checks, text value and status
     * line read them again on every pass.
     */
    public final U.Z_2 titleState;
    public final U.Z_2 enabledState;
    public final U.Z_2 valueState;
    public final U.Z_2 toggleState;
    public final d.g actionLauncher;
    public final Context context;

    public PageCardContent(
            AnimeViewModel viewModel,
            String title,
            String subtitle,
            U.Z_2 titleState,
            U.Z_2 enabledState,
            U.Z_2 valueState,
            U.Z_2 toggleState,
            d.g actionLauncher,
            Context context) {
        this.viewModel = viewModel;
        this.title = title;
        this.subtitle = subtitle;
        this.titleState = titleState;
        this.enabledState = enabledState;
        this.valueState = valueState;
        this.toggleState = toggleState;
        this.actionLauncher = actionLauncher;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        z.w_2 cardScope = (z.w_2) p1;
        U.n_2 composer = (U.n_2) p2;
        int changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$CardSurface");
        U.r_2 skippingComposer;
        if ((changed & 0x11) == 16 && (skippingComposer = (U.r_2) composer).B()) {
            skippingComposer.O();
        } else {
            String heading = StringResources.getString(composer, 2131689626);
            long headingColor = ThemeKt.getTextHigh(composer);
            U.T0_2 typographyLocal = q3_2.a;
            j3_2.b(heading, null, headingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((p3_2) ((U.r_2) composer).k(typographyLocal)).i, composer, 0, 0, 65530);
            g0.l_2 baseModifier = g0.l_2.a;
            // spacing (8) is used for the gap after the heading, the gaps inside both rows and the
            // gap before the status text.
            float spacing = 8;
            z.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, spacing));
            g0.f_2 verticalAlignment = g0.b_2.n;
            z.T_2 rowPolicy = z.S_2.a(z.l_2.h(spacing), verticalAlignment, composer, 54);
            U.r_2 composerImpl = (U.r_2) composer;
            int rowKeyHash = composerImpl.P;
            U.j0_2 rowLocalMap = composerImpl.m();
            g0.o_2 rowModifier = g0.a_2.d(composer, baseModifier);
            E0.j_2.a.getClass();
            E0.n_2 nodeFactory = E0.i_2.b;
            // Node emission: l(nodeFactory) runs when O is true and i0() otherwise. Then the
            // measure policy, locals, key hash and modifier are written through setters kept in
            // locals, and the button row reuses those setters.
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.i0();
            }
            E0.h_2 setMeasurePolicy = E0.i_2.e;
            U.e_2.X(composer, rowPolicy, setMeasurePolicy);
            E0.h_2 setLocalMap = E0.i_2.d;
            U.e_2.X(composer, rowLocalMap, setLocalMap);
            E0.h_2 setKeyHash = E0.i_2.f;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), rowKeyHash)) {
                c.b_2.k(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            E0.h_2 setModifier = E0.i_2.c;
            U.e_2.X(composer, rowModifier, setModifier);
            z.U_2 rowScope = z.U_2.a;
            U.Z_2 textState = titleState;
            String value = (String) textState.getValue();
            g0.o_2 fieldModifier = rowScope.a(baseModifier, true);
            G.d_2 fieldShape = G.e_2.b(14);
            Q.A1_2 fieldDefaults = Q.A1_2.a;
            long accent = ThemeKt.getPrimaryAccent(composer);
            long surface = ThemeKt.getSurface2(composer);
            // Surface2 is passed three times and the primary accent once, and Q.A1_2.c's argument
            // order decides which colour slot each one fills.
            g3_2 fieldColors = Q.A1_2.c(ThemeKt.getSurface2(composer), ThemeKt.getSurface2(composer), accent, surface,
                    composer);
            composerImpl.V(-1638906434);
            Object onValueChange = composerImpl.K();
            U.T_2 empty = U.m_2.a;
            // The text callback has no keys, so it is built on the first pass only and keeps the
            // textState it captured then.
            if (onValueChange == empty) {
                onValueChange = new TextFieldCallback(textState, 6);
                composerImpl.f0(onValueChange);
            }
            s3.c_2 onValueChangeCallback = (s3.c_2) onValueChange;
            composerImpl.p(false);
            Q.H1_2.a(value, onValueChangeCallback, fieldModifier, false, false, null, null,
                    ImportCardLabels.connectionPlaceholder, null, null, null, null, null, false, null, null,
                    null, true, 0, 0, null, fieldShape, fieldColors, composer, 12582960, 12582912, 0, 1965944);
            composerImpl.V(-1638886640);
            AnimeViewModel model = viewModel;
            boolean modelChanged = composerImpl.h(model);
            String titleText = this.title;
            boolean titleChanged = modelChanged | composerImpl.f(titleText);
            String subtitleText = subtitle;
            boolean anyChanged = titleChanged | composerImpl.f(subtitleText);
            Object onConnect = composerImpl.K();
            U.Z_2 busyState = enabledState;
            // ConnectAction is rebuilt when the view model, title or subtitle differs from the
            // last pass, or when the slot is empty. The four states are passed in but are not part
            // of this check.
            if (anyChanged || onConnect == empty) {
                onConnect = new ConnectAction(model, busyState, valueState, textState, titleText, subtitleText, toggleState);
                composerImpl.f0(onConnect);
            }
            s3.a_2 onConnectCallback = (s3.a_2) onConnect;
            composerImpl.p(false);
            // Connect is enabled only when enabledState holds false and B3.l_2.t0 returns false
            // for the current text. Its content is built from StateContent over the same busy
            // state.
            Q.G0.b(onConnectCallback, null, !(Boolean) busyState.getValue() && !B3.l_2.t0((String) textState.getValue()),
                    null, null, null, null, null, null, c0.b_2.c(-417423670, new StateContent(busyState, 6), composer),
                    composer, 805306368, 506);
            composerImpl.p(true);
            z.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, 12));
            // The second row uses g0.b_2.m and flags 6 instead of 54, and reuses nodeFactory and
            // the setters from the first row.
            z.T_2 buttonRowPolicy = z.S_2.a(z.l_2.h(spacing), g0.b_2.m, composer, 6);
            int buttonRowKeyHash = composerImpl.P;
            U.j0_2 buttonRowLocalMap = composerImpl.m();
            g0.o_2 buttonRowModifier = g0.a_2.d(composer, baseModifier);
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.i0();
            }
            U.e_2.X(composer, buttonRowPolicy, setMeasurePolicy);
            U.e_2.X(composer, buttonRowLocalMap, setLocalMap);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), buttonRowKeyHash)) {
                c.b_2.k(buttonRowKeyHash, composerImpl, buttonRowKeyHash, setKeyHash);
            }
            U.e_2.X(composer, buttonRowModifier, setModifier);
            // The launcher button is enabled only while enabledState holds false.
            boolean notBusy = !(Boolean) enabledState.getValue();
            g0.o_2 launcherButtonModifier = rowScope.a(baseModifier, true);
            composerImpl.V(-1638857361);
            d.g launcher = this.actionLauncher;
            // PreferenceAction of kind 4 is rebuilt only when the launcher differs from the last
            // pass or the slot is empty.
            boolean launcherChanged = composerImpl.h(launcher);
            Object onLaunch = composerImpl.K();
            if (launcherChanged || onLaunch == empty) {
                onLaunch = new PreferenceAction(4, launcher);
                composerImpl.f0(onLaunch);
            }
            s3.a_2 onLaunchCallback = (s3.a_2) onLaunch;
            composerImpl.p(false);
            Q.G0.i(onLaunchCallback, launcherButtonModifier, notBusy, null, null, null, null, null, null,
                    ImportCardLabels.launcherButtonLabel, composer, 805306368, 504);
            composerImpl.V(-1638846482);
            // ContextAction of kind 11 captures the view model and context, and it is rebuilt when
            // either of them changes.
            boolean modelChangedAgain = composerImpl.h(model);
            Context ctx = context;
            boolean contextChanged = modelChangedAgain | composerImpl.h(ctx);
            Object onContextAction = composerImpl.K();
            if (contextChanged || onContextAction == empty) {
                onContextAction = new ContextAction(model, 11, ctx);
                composerImpl.f0(onContextAction);
            }
            s3.a_2 onContextActionCallback = (s3.a_2) onContextAction;
            composerImpl.p(false);
            // Unlike the launcher button, this button gets a fixed false as its third argument
            // instead of a state-derived value.
            Q.G0.d(onContextActionCallback, rowScope.a(baseModifier, true), false, null, null, null, null, null, null,
                    ImportCardLabels.contextButtonLabel, composer, 805306368, 508);
            composerImpl.p(true);
            String status = (String) valueState.getValue();
            // The status line and the gap before it appear only when valueState holds a non-null
            // string. toggleState true selects the positive accent and false selects the secondary
            // accent.
            if (status != null) {
                z.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, spacing));
                long statusColor;
                if ((Boolean) toggleState.getValue()) {
                    composerImpl.V(-1638812178);
                    statusColor = ThemeKt.getPositiveAccent(composer);
                } else {
                    composerImpl.V(-1638811858);
                    statusColor = ThemeKt.getSecondaryAccent(composer);
                }
                composerImpl.p(false);
                j3_2.b(status, null, statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((p3_2) composerImpl.k(typographyLocal)).o, composer, 0, 0, 65530);
            }
        }
        return Unit.INSTANCE;
    }
}
