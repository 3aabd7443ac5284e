/*
 * Implements one three-argument composable lambda whose body is chosen by an integer fixed in its
 * constructor, with four untyped fields whose meaning depends on that integer. Each constructor
 * stores its arguments into the shared first/second/third/fourth slots, and invoke casts them back
 * according to kind. Every branch first checks the incoming change flags and may return early.
 * Layout nodes are emitted by opening with Z(), creating or reusing the node, writing measure
 * policy, locals, key hash and modifier through U.e_2.X, then closing with p(true). Click
 * callbacks come from K() and are rebuilt and stored with f0 only when their captured inputs
 * report a change.
 */
package app.navigation;

import N0.I_2;

import Q.G0;
import Q.b0_2;
import Q.j3_2;
import Q.n1_2;
import Q.p3_2;
import Q.q3_2;
import Q.x1_2;

import U.S0_2;
import U.T0_2;
import U.T_2;
import U.Z_2;
import U.j0_2;

import android.content.Context;

import app.airing.AnimeViewModel;
import app.anilist.model.Media;
import app.anilist.model.StatusLabels;
import app.filters.ChipSelectionKt;
import app.preferences.TextFieldLabelKt;
import app.sync.SyncConfig;
import app.theme.ThemeKt;
import app.ui2.ToggleCallbackLambda;
import app.update.tasks.StatusClickLambda;
import app.update.tasks.StatusOptionLabelLambda;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n0.L_2;

import z.N;
import z.S_2;
import z.U_2;

/**
 * Composable content chosen by {@link #kind}: 0 navigation bar items, 1 list status sheet,
 * 2 chip list item, otherwise the update notification card.
 */
public final class ScreenContent implements s3.f_2 {
    /**
     * Set once per constructor to 0, 1, 2 or 3, and any value other than 0, 1 or 2 falls through
     * to the default branch.
     */
    public final int kind;
    /**
     * Holds the settings state (kind 3), haptics (kind 1), the library badge count state (kind 0)
     * or the state given to the chip item's remembered callback (kind 2).
     */
    public final Object third;
    /**
     * Holds the Context (kind 3), the current status key (kind 1), the current route (kind 0) or
     * the chip option list (kind 2).
     */
    public final Object first;
    /**
     * Holds the AnimeViewModel (kind 3), the Media (kind 1), the navigator (kind 0) or the
     * selected set (kind 2).
     */
    public final Object second;
    /**
     * Holds the last-checked text state (kind 3), the status callback (kind 1), the schedule badge
     * count state (kind 0) or the toggle callback (kind 2).
     */
    public final Object fourth;

    /**
     * Builds the update-settings card content (kind 3).
     */
    public ScreenContent(Z_2 settingsState, Context context, AnimeViewModel viewModel, Z_2 lastCheckedState) {
        kind = 3;
        this.third = settingsState;
        first = context;
        second = viewModel;
        fourth = lastCheckedState;
    }

    /**
     * The three arguments are the receiver scope, the composer and the change flags, and each
     * branch casts the receiver to the scope type its content expects.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        g0.l_2 modifierCompanion = g0.l_2.a;
        Object unit = Unit.INSTANCE;
        Object first = this.first;
        Object fourth = this.fourth;
        // U.m_2.a is compared by identity with K() results to tell that nothing has been stored
        // yet.
        T_2 empty = U.m_2.a;
        Object second = this.second;
        Object third = this.third;
        switch (kind) {
            case 0:
                {
                    int notChangedFlag = 2;
                    U_2 navigationBar = (U_2) o;
                    U.n_2 composer = (U.n_2) o1;
                    int changed = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(navigationBar, "$this$NavigationBar");
                    // When bits 1–2 are clear, the flags are filled in from f(navigationBar): 4 if
                    // it reports a change, 2 if not.
                    if ((6 & changed) == 0) {
                        changed |= ((U.r_2) composer).f(navigationBar) ? 4 : notChangedFlag;
                    }
                    // 0x13 is 19, so the mask keeps bits 0, 1 and 4. For example, changed 16
                    // becomes 18 when f is false, and 18 & 19 is 18, so skipping is tried; it
                    // becomes 20 when f is true, and 20 & 19 is 16, so items are always drawn.
                    if ((changed & 0x13) == 18) {
                        U.r_2 composerImpl = (U.r_2) composer;
                        if (composerImpl.B()) {
                            composerImpl.O();
                            return unit;
                        }
                    }
                    // One navigation item is emitted per entry, in list order.
                    for (RefreshContinuation navItem : (List<RefreshContinuation>) NavDestinations.items) {
                        String label = W3.m_2.q0(composer, navItem.labelRes);
                        String route = navItem.route;
                        String currentRoute = (String) first;
                        boolean selected;
                        // "discover" also stays selected while a "browse" route is shown
                        if (!Intrinsics.areEqual(currentRoute, route) && (!route.equals("discover") || currentRoute == null || !B3.t_2.h0(currentRoute, "browse", false))) {
                            selected = false;
                        } else {
                            selected = true;
                        }
                        // Only "library" and "schedule" items get a count, read from the state
                        // holders on each pass; every other route gets 0.
                        int badgeCount = route.equals("library") ? ((Number) ((Z_2) third).getValue()).intValue()
                                : route.equals("schedule") ? ((Number) ((Z_2) fourth).getValue()).intValue() : 0;
                        U.r_2 composerImpl;
                        long badgeColor;
                        // Non-library items, including those with count 0, get the warning accent.
                        // Each branch opens its own group key, which p(false) closes afterward.
                        if (route.equals("library")) {
                            composerImpl = (U.r_2) composer;
                            composerImpl.V(-114403103);
                            badgeColor = ThemeKt.getSecondaryAccent(composerImpl);
                        } else {
                            composerImpl = (U.r_2) composer;
                            composerImpl.V(-114402783);
                            badgeColor = ThemeKt.getWarningAccent(composerImpl);
                        }
                        composerImpl.p(false);
                        U.r_2 itemComposer = (U.r_2) composer;
                        itemComposer.V(-114396449);
                        a2.D_2 navigator = (a2.D_2) second;
                        // The click lambda is rebuilt when the navigator or the item reports a
                        // change, or when nothing is stored; otherwise the stored one is reused.
                        boolean invalid = itemComposer.h(navigator) | itemComposer.f(navItem);
                        Object remembered = itemComposer.K();
                        if (invalid || remembered == empty) {
                            remembered = new ActionRunnerLambda(navigator, 0, navItem);
                            itemComposer.f0(remembered);
                        }
                        s3.a_2 onClick = (s3.a_2) remembered;
                        itemComposer.p(false);
                        NavItemContentLambda iconContent;
                        iconContent = new NavItemContentLambda(badgeCount, badgeColor, selected, navItem, label);
                        c0.a_2 icon = c0.b_2.c(-2030434918, iconContent, itemComposer);
                        c0.a_2 labelContent = c0.b_2.c(-823292169, new StudioThumbnailsSectionLambda(label, selected), itemComposer);
                        long selectedIconColor = ThemeKt.getPrimaryAccent(itemComposer);
                        long selectedTextColor = ThemeKt.getPrimaryAccent(itemComposer);
                        // The indicator is the primary accent passed through n0.t_2.c with 0.14F.
                        long indicatorColor = n0.t_2.c(0.14F, ThemeKt.getPrimaryAccent(itemComposer));
                        long unselectedIconColor = ThemeKt.getTextLow(itemComposer);
                        long unselectedTextColor = ThemeKt.getTextLow(itemComposer);
                        long unspecifiedColor = n0.t_2.g;
                        // The fallback colours come from the theme colour scheme read through the
                        // b0_2.a local.
                        n1_2 defaultColors = G0.n((Q.Z_2) itemComposer.k(b0_2.a));
                        // 16L is an unspecified color; fall back to the defaults
                        if (selectedIconColor == 16L) {
                            selectedIconColor = defaultColors.a;
                        }
                        if (selectedTextColor == 16L) {
                            selectedTextColor = defaultColors.b;
                        }
                        if (indicatorColor == 16L) {
                            indicatorColor = defaultColors.c_3;
                        }
                        if (unselectedIconColor == 16L) {
                            unselectedIconColor = defaultColors.d;
                        }
                        // Unselected text and both disabled colours use the same fallback rule.
                        // The disabled pair starts from n0.t_2.g and falls back to defaults f and
                        // g only when that value is 16L.
                        long resolvedUnselectedText = unselectedTextColor != 16L ? unselectedTextColor : defaultColors.e;
                        long disabledIconColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.f;
                        long disabledTextColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.g;
                        // Only the receiver's bits (changed & 0xe) are forwarded, combined with
                        // fixed bits 0x180c00.
                        x1_2.b(navigationBar, selected, onClick, icon, null, false, labelContent, false,
                                new n1_2(selectedIconColor, selectedTextColor, indicatorColor, unselectedIconColor,
                                        resolvedUnselectedText, disabledIconColor, disabledTextColor),
                                null, itemComposer, changed & 0xe | 0x180c00);
                    }
                    return unit;
                }
            case 1:
                {
                    z.w_2 sheetScope = (z.w_2) o;
                    U.n_2 composer = (U.n_2) o1;
                    int changed = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
                    // 0x11 keeps bits 0 and 4, so skipping is tried only when bit 4 is set and bit
                    // 0 is clear. For example, 16 tries to skip and 17 does not.
                    if ((changed & 0x11) == 16) {
                        U.r_2 composerImpl = (U.r_2) composer;
                        if (composerImpl.B()) {
                            composerImpl.O();
                            return unit;
                        }
                    }
                    g0.o_2 sheetModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                            1.0F), 20, 0.0F, 2), 0.0F, 0.0F, 0.0F, 28, 7);
                    z.f_2 verticalArrangement = z.l_2.c;
                    g0.e_2 horizontalAlignment = g0.b_2.p;
                    // Three nested nodes are opened here: the outer column, a row for cover and
                    // text, and a weighted text column. Each must be closed by its own p(true), in
                    // reverse order.
                    z.v_2 columnPolicy = z.t_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                    U.r_2 composerImpl = (U.r_2) composer;
                    int keyHash = composerImpl.P;
                    j0_2 localMap = composerImpl.m();
                    g0.o_2 columnModifier = g0.a_2.d(composer, sheetModifier);
                    E0.j_2.a.getClass();
                    E0.n_2 nodeFactory = E0.i_2.b;
                    composerImpl.Z();
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.i0();
                    }
                    E0.h_2 setMeasurePolicy = E0.i_2.e;
                    U.e_2.X(composer, columnPolicy, setMeasurePolicy);
                    E0.h_2 setLocalMap = E0.i_2.d;
                    U.e_2.X(composer, localMap, setLocalMap);
                    E0.h_2 setKeyHash = E0.i_2.f;
                    // The key hash is written only when the node is new (O is true) or when the
                    // stored value differs from the current hash.
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), keyHash)) {
                        c.b_2.k(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    E0.h_2 setModifier = E0.i_2.c;
                    U.e_2.X(composer, columnModifier, setModifier);
                    g0.f_2 centerVertically = g0.b_2.n;
                    z.T_2 rowPolicy = S_2.a(z.l_2.a, centerVertically, composer, 48);
                    int rowKeyHash = composerImpl.P;
                    j0_2 rowLocalMap = composerImpl.m();
                    g0.o_2 rowModifier = g0.a_2.d(composer, modifierCompanion);
                    composerImpl.Z();
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.i0();
                    }
                    U.e_2.X(composer, rowPolicy, setMeasurePolicy);
                    U.e_2.X(composer, rowLocalMap, setLocalMap);
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), rowKeyHash)) {
                        c.b_2.k(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                    }
                    U.e_2.X(composer, rowModifier, setModifier);
                    U_2 rowScope = U_2.a;
                    Media media = (Media) second;
                    String largeCoverUrl = media.coverImageLarge;
                    // coverImageLarge is preferred, and coverImage is used only when it is null.
                    String coverUrl = largeCoverUrl == null ? media.coverImage : largeCoverUrl;
                    g0.o_2 coverModifier = androidx.compose.foundation.a_2.b(f2.a_2.c(androidx.compose.foundation.layout.c_2.k(modifierCompanion,
                            44, 62), G.e_2.b(10)), ThemeKt.getSurface2(composer), L_2.a);
                    String title = media.title;
                    TextFieldLabelKt.coverImage(coverUrl, title, coverModifier, composer, 1572864);
                    z.e_2.a(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, 12));
                    // The text column takes weight with true, so it fills the row width left after
                    // the 44-wide cover and 12-wide spacer.
                    g0.o_2 weightedModifier = rowScope.a(modifierCompanion, true);
                    z.v_2 textColumnPolicy = z.t_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                    int textKeyHash = composerImpl.P;
                    j0_2 textLocalMap = composerImpl.m();
                    g0.o_2 textColumnModifier = g0.a_2.d(composer, weightedModifier);
                    composerImpl.Z();
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.i0();
                    }
                    U.e_2.X(composer, textColumnPolicy, setMeasurePolicy);
                    U.e_2.X(composer, textLocalMap, setLocalMap);
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), textKeyHash)) {
                        c.b_2.k(textKeyHash, composerImpl, textKeyHash, setKeyHash);
                    }
                    U.e_2.X(composer, textColumnModifier, setModifier);
                    T0_2 typographyLocal = q3_2.a;
                    U.r_2 textComposer = (U.r_2) composer;
                    I_2 titleStyle = ((p3_2) textComposer.k(typographyLocal)).h;
                    j3_2.b(title, null, ThemeKt.getTextHigh(composer), 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle,
                            composer, 0, 3120, 55290);
                    z.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 2));
                    String subtitle = W3.m_2.q0(composer, 2131689755);
                    I_2 subtitleStyle = ((p3_2) textComposer.k(typographyLocal)).o;
                    j3_2.b(subtitle, null, ThemeKt.getTextLow(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle,
                            composer, 0, 0, 65530);
                    // These two calls close the text column and then the row. The outer column
                    // stays open for the status buttons below.
                    composerImpl.p(true);
                    composerImpl.p(true);
                    float spacing = 14;
                    z.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, spacing));
                    composerImpl.V(-1715047517);
                    // One full-width button, 46 high, is drawn per StatusLabels.all entry.
                    for (StatusLabels status : (Iterable<StatusLabels>) StatusLabels.all) {
                        String statusKey = status.key;
                        // Only the entry whose key equals the current status is highlighted. A
                        // null current status highlights nothing unless a key is also null.
                        boolean isSelected = Intrinsics.areEqual((String) first, statusKey);
                        composerImpl.V(-52727287);
                        u0.a_2 haptics = (u0.a_2) third;
                        boolean hapticsChanged = composerImpl.h(haptics);
                        s3.c_2 onStatusSelected = (s3.c_2) fourth;
                        // The click lambda is rebuilt when the haptics, the callback or the status
                        // entry reports a change.
                        boolean invalid = hapticsChanged | composerImpl.f(onStatusSelected) | composerImpl.f(status);
                        Object remembered = composerImpl.K();
                        if (invalid || remembered == empty) {
                            remembered = new StatusClickLambda(haptics, onStatusSelected, status, 0);
                            composerImpl.f0(remembered);
                        }
                        s3.a_2 onClick = (s3.a_2) remembered;
                        composerImpl.p(false);
                        g0.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                                1.0F), 0.0F, 3, 1), 46);
                        G.d_2 buttonShape = G.e_2.b(spacing);
                        Q.q_2 buttonColors;
                        // The selected button uses the primary accent and on-primary colours, and
                        // others use surface2 with high-emphasis text. Each branch has its own
                        // group key.
                        if (isSelected) {
                            composerImpl.V(-52715991);
                            N buttonDefaults = Q.r_2.a;
                            buttonColors = Q.r_2.b(ThemeKt.getPrimaryAccent(composer), ThemeKt.getOnPrimaryAccent(composer), composer);
                            composerImpl.p(false);
                        } else {
                            composerImpl.V(-52710741);
                            N buttonDefaults = Q.r_2.a;
                            buttonColors = Q.r_2.b(ThemeKt.getSurface2(composer), ThemeKt.getTextHigh(composer), composer);
                            composerImpl.p(false);
                        }
                        G0.d(onClick, buttonModifier, false, buttonShape, buttonColors, null, null, null, null,
                                c0.b_2.c(-1599205498, new StatusOptionLabelLambda(isSelected, status), composer), composer, 805306416, 484);
                    }
                    // Closes the V(-1715047517) loop group, and the next line closes the outer
                    // column opened at the start of this branch.
                    composerImpl.p(false);
                    composerImpl.p(true);
                    return unit;
                }
            case 2:
                {
                    A.c_2 itemScope = (A.c_2) o;
                    U.n_2 composer = (U.n_2) o1;
                    int changed = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16) {
                        U.r_2 composerImpl = (U.r_2) composer;
                        if (composerImpl.B()) {
                            composerImpl.O();
                            return unit;
                        }
                    }
                    U.r_2 composerImpl = (U.r_2) composer;
                    composerImpl.V(1249153515);
                    // The state callback is built only when nothing is stored yet, with no input
                    // checks, so the first instance is kept across later passes.
                    Object remembered = composerImpl.K();
                    if (remembered == empty) {
                        remembered = new StateUpdateLambda((Z_2) third, 3);
                        composerImpl.f0(remembered);
                    }
                    s3.c_2 onStateChange = (s3.c_2) remembered;
                    composerImpl.p(false);
                    // chipGroup receives the option list, the selected set, the toggle callback
                    // and the remembered state callback, plus fixed flags 3072.
                    ChipSelectionKt.chipGroup((List) first, (Set) second, (s3.c_2) fourth, onStateChange, composerImpl, 3072);
                    return unit;
                }
            default:
                {
                    z.w_2 cardScope = (z.w_2) o;
                    U.n_2 composer = (U.n_2) o1;
                    int changed = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$CardSurface");
                    if ((changed & 0x11) == 16) {
                        U.r_2 composerImpl = (U.r_2) composer;
                        if (composerImpl.B()) {
                            composerImpl.O();
                            return unit;
                        }
                    }
                    g0.f_2 centerVertically = g0.b_2.n;
                    // This row holds only the switch, an 8-wide spacer and the title, and it is
                    // closed right after the title.
                    z.T_2 rowPolicy = S_2.a(z.l_2.a, centerVertically, composer, 48);
                    U.r_2 composerImpl = (U.r_2) composer;
                    int keyHash = composerImpl.P;
                    j0_2 localMap = composerImpl.m();
                    g0.o_2 rowModifier = g0.a_2.d(composer, modifierCompanion);
                    E0.j_2.a.getClass();
                    E0.n_2 nodeFactory = E0.i_2.b;
                    composerImpl.Z();
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.i0();
                    }
                    U.e_2.X(composer, rowPolicy, E0.i_2.e);
                    U.e_2.X(composer, localMap, E0.i_2.d);
                    E0.h_2 setKeyHash = E0.i_2.f;
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), keyHash)) {
                        c.b_2.k(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    U.e_2.X(composer, rowModifier, E0.i_2.c);
                    S0_2 settingsState = (Z_2) third;
                    // The switch state is read from the settings value on each pass.
                    boolean updatesEnabled = ((SyncConfig) settingsState.getValue()).updatesEnabled;
                    composerImpl.V(-989168458);
                    AnimeViewModel viewModel = (AnimeViewModel) second;
                    boolean viewModelChanged = composerImpl.h(viewModel);
                    Object remembered = composerImpl.K();
                    // The toggle lambda is rebuilt only when the view model reports a change or
                    // nothing is stored.
                    if (viewModelChanged || remembered == empty) {
                        remembered = new ToggleCallbackLambda(viewModel, 3);
                        composerImpl.f0(remembered);
                    }
                    s3.c_2 onCheckedChange = (s3.c_2) remembered;
                    composerImpl.p(false);
                    androidx.compose.material3.a_2.a(updatesEnabled, onCheckedChange, null, null, false, null, null, composer, 0);
                    z.e_2.a(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, 8));
                    String title = W3.m_2.q0(composer, 2131689814);
                    long titleColor = ThemeKt.getTextHigh(composer);
                    T0_2 typographyLocal = q3_2.a;
                    U.r_2 textComposer = (U.r_2) composer;
                    j3_2.b(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((p3_2) textComposer.k(typographyLocal)).h, composer, 0, 0, 65530);
                    // Closes the row, so the description, the last-checked line and the button
                    // stack below it inside the card's own scope.
                    composerImpl.p(true);
                    float spacing = 6;
                    z.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, spacing));
                    j3_2.b(W3.m_2.q0(composer, 2131689813), null, ThemeKt.getTextLow(composer), 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, ((p3_2) textComposer.k(typographyLocal)).o, composer, 0, 0, 65530);
                    // A null last-checked value hides the formatted line and its spacer. Otherwise
                    // the value is passed as the single format argument of that string resource.
                    String lastChecked = (String) ((Z_2) fourth).getValue();
                    composerImpl.V(-1376784582);
                    if (lastChecked != null) {
                        z.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, spacing));
                        j3_2.b(W3.m_2.p0(2131689844, new Object[]{lastChecked}, composer), null, ThemeKt.getSecondaryAccent(composer), 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, ((p3_2) textComposer.k(typographyLocal)).o, composer, 0, 0, 65530);
                    }
                    composerImpl.p(false);
                    // The settings value is read again here rather than reusing updatesEnabled.
                    // The button appears only while updates are enabled.
                    if (((SyncConfig) settingsState.getValue()).updatesEnabled) {
                        z.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 12));
                        composerImpl.V(-1376774464);
                        // The button's click lambda is rebuilt when the settings state or the
                        // context reports a change.
                        boolean stateChanged = composerImpl.f(settingsState);
                        Context context = (Context) first;
                        boolean invalid = stateChanged | composerImpl.h(context);
                        Object rememberedClick = composerImpl.K();
                        if (invalid || rememberedClick == empty) {
                            rememberedClick = new ActionRunnerLambda(context, 13, settingsState);
                            composerImpl.f0(rememberedClick);
                        }
                        s3.a_2 onClick = (s3.a_2) rememberedClick;
                        composerImpl.p(false);
                        // A full-width button with shared ProfileCardContent.buttonContent as its
                        // content.
                        G0.b(onClick, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), false, null, null, null, null,
                                null, null, ProfileCardContent.buttonContent, composer, 805306416, 508);
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the list-status sheet content (kind 1).
     */
    public ScreenContent(Media media, String currentStatus, u0.a_2 haptics, s3.c_2 onStatusSelected) {
        kind = 1;
        second = media;
        first = currentStatus;
        this.third = haptics;
        fourth = onStatusSelected;
    }

    /**
     * Builds the navigation bar items (kind 0).
     */
    public ScreenContent(String currentRoute, a2.D_2 navigator, Z_2 libraryCount, Z_2 scheduleCount) {
        kind = 0;
        first = currentRoute;
        second = navigator;
        this.third = libraryCount;
        fourth = scheduleCount;
    }

    /**
     * Builds the chip group list item (kind 2).
     */
    public ScreenContent(List options, Set selected, s3.c_2 onToggle, Z_2 state) {
        kind = 2;
        first = options;
        second = selected;
        fourth = onToggle;
        this.third = state;
    }
}
