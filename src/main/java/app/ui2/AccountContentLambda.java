/*
 * Draws one of two Compose bodies from a single invoke entry point, chosen by the variant field
 * that the constructor sets. Variant 0 builds a column with a title, a description, a two-chip tab
 * row, a filter row, and then either an entry list (tab 0) or a weekly schedule (any other tab).
 * Variant 1 shows either a sync summary with a switch, two action calls and an optional dialog, or
 * a login/register form, depending on SecureDataStore.isLoggedIn. Both constructors fill the same
 * twelve fields with values of different types, so every cast in a branch depends on which
 * constructor built the instance. Each callback is built and passed to f0 only when the value from
 * K is the empty marker or a key check through f/h returns true; otherwise the object from K is
 * reused.
 */
package app.ui2;

import Q.e3_2;
import Q.j3_2;
import Q.p3_2;
import Q.q3_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.airing.AnimeViewModel;
import app.airing.SyncUiState;
import app.airing.WeeklyScheduleState;
import app.auth.SecureDataStore;
import app.navigation.ScreenActionLambda;
import app.navigation.TextFieldCallback;
import app.theme.ThemeKt;
import app.update.tasks.EmailFieldAction;
import app.update.tasks.SubmitAction;
import app.util.LocaleUtils;
import app.widgets.AccountWidgets;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable content shared by two screens. Variant 0 renders the account lists inside a
 * PullToRefreshBox, variant 1 renders the account card (sync status or login form).
 * Variant 0 stores its own values in the same fields, see its constructor.
 */
public final class AccountContentLambda implements s3.f_2 {
    /**
     * Set to 1 by the state constructor and to 0 by the list constructor. invoke tests only for 0,
     * so any other value takes the card branch.
     */
    public final int variant;
    public final AnimeViewModel viewModel;
    /**
     * In variant 1 this holds the endpoint String, which is edited in the advanced fields and
     * tested with B3.l_2.t0 before login and submit. In variant 0 it holds the WeeklyScheduleState
     * read for the schedule tab.
     */
    public final U.Z_2 endpointState;
    /**
     * In variant 1 this holds the key String, which gets the same t0 test as the endpoint. In
     * variant 0 it holds the week filter state wrapped by the TextFieldCallback passed to
     * ScheduleView.
     */
    public final U.Z_2 keyState;
    /**
     * Typed Object because variant 0 stores the filter List here. Variant 1 stores a U.Z_2 holding
     * the email String, which must pass B3.l_2.l0 with '@' before submit is allowed.
     */
    public final Object emailState;
    /**
     * In variant 1 this is a U.Z_2 whose value is cast to SecureDataStore for login state, email,
     * sync time and the auto-sync flag. In variant 0 it is the entries List given to EntryList.
     */
    public final Object accountState;
    /**
     * In variant 1 its value is a SyncUiState, read many times per pass for syncing, error,
     * lastSyncAt, pushed and pulled. In variant 0 it is the selected-filter U.d0_2, whose e()
     * supplies filterIndex.
     */
    public final U.Z_2 syncState;
    /**
     * In variant 1 it holds a Boolean, and the dialog block runs only when it is true. In variant
     * 0 it is the selected-tab U.d0_2: an e() of 0 picks the entry list, and any other value picks
     * the schedule.
     */
    public final U.Z_2 dialogState;
    /**
     * In variant 1 this is a U.Z_2 handed to TopBarContent and CacheRepository tag 6 inside the
     * dialog. In variant 0 it is the s3.c_2 entry action shared by EntryList and ScheduleView.
     */
    public final Object dialogOptionState;
    /**
     * In variant 1 it holds the Boolean register mode, which picks the mode tab, shows the confirm
     * field and adds the confirm check to submit. In variant 0 it is the s3.a_2 navigate action
     * wrapped by ScreenActionLambda.
     */
    public final Object registerState;
    /**
     * In variant 1 it holds the password String, which needs a length of at least 6 for submit. In
     * variant 0 it is the schedule Map passed unchanged to ScheduleView.
     */
    public final Object passwordState;
    /**
     * In variant 1 it holds the confirm String, compared with the password. In variant 0 it is the
     * U.e0_2 whose e() gives the long nowMillis passed to the filter row, EntryList and
     * ScheduleView.
     */
    public final U.Z_2 confirmPasswordState;

    /**
     * Builds the card variant. The eleven states are stored as given, and three of them (email,
     * dialog option, register) are widened to Object only because variant 0 reuses those fields
     * for non-state values.
     */
    public AccountContentLambda(AnimeViewModel viewModel, U.Z_2 endpointState, U.Z_2 keyState, U.Z_2 emailState,
            U.Z_2 accountState, U.Z_2 syncState, U.Z_2 dialogState, U.Z_2 dialogOptionState, U.Z_2 registerState,
            U.Z_2 passwordState, U.Z_2 confirmPasswordState) {
        variant = 1;
        this.viewModel = viewModel;
        this.endpointState = endpointState;
        this.keyState = keyState;
        this.emailState = emailState;
        this.accountState = accountState;
        this.syncState = syncState;
        this.dialogState = dialogState;
        this.dialogOptionState = dialogOptionState;
        this.registerState = registerState;
        this.passwordState = passwordState;
        this.confirmPasswordState = confirmPasswordState;
    }

    /**
     * scope is the PullToRefreshBox scope in variant 0 and the CardSurface column scope otherwise,
     * and changedArg must be a Number. Both branches return Unit.INSTANCE, whether or not they skip.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Marker compared by identity with every slot value read from K. A slot equal to it has no
        // callback yet, so a new one is built even when no key reports a change.
        U.T_2 empty = U.m_2.a;
        // Only case 0 is matched explicitly; every other variant value goes to the card branch.
        switch (variant) {
            case 0:
                {
                    // The cast assumes a variant 0 instance is invoked with the box scope. A
                    // different scope type throws ClassCastException before any composer call.
                    androidx.compose.foundation.layout.b_2 boxScope = (androidx.compose.foundation.layout.b_2) scope;
                    U.n_2 composer = (U.n_2) composerArg;
                    // Only bits 0x11 of changed are tested next. For example, 16 gives 16 and
                    // allows the B() check, 17 gives 17 and renders, and 0 renders.
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(boxScope, "$this$PullToRefreshBox");
                    U.r_2 skippable;
                    // Skip when nothing changed and the composer allows skipping.
                    if ((changed & 0x11) == 16 && (skippable = (U.r_2) composer).B()) {
                        skippable.O();
                    } else {
                        g0.l_2 base = g0.l_2.a;
                        g0.o_2 columnModifier = z.e_2.f(androidx.compose.foundation.layout.c_2.c);
                        // The measure policy for the outer column is computed with flags 0. The
                        // same emit sequence runs again for the tab row below and twice in the
                        // card branch.
                        z.v_2 columnPolicy = z.t_2.a(z.l_2.c, g0.b_2.p, composer, 0);
                        U.r_2 impl = (U.r_2) composer;
                        // P is captured before the node is emitted so it can be compared later
                        // with the value from K. The setKeyHash step runs only on mismatch or when
                        // O is set.
                        int columnHash = impl.P;
                        U.j0_2 columnLocals = impl.m();
                        g0.o_2 columnMaterialized = g0.a_2.d(composer, columnModifier);
                        E0.j_2.a.getClass();
                        E0.n_2 nodeFactory = E0.i_2.b;
                        // After Z, O selects between l(nodeFactory) and i0. The policy, locals,
                        // key hash and materialized modifier are then applied in that order to
                        // whichever node results.
                        impl.Z();
                        if (impl.O) {
                            impl.l(nodeFactory);
                        } else {
                            impl.i0();
                        }
                        E0.h_2 setMeasurePolicy = E0.i_2.e;
                        U.e_2.X(composer, columnPolicy, setMeasurePolicy);
                        E0.h_2 setLocals = E0.i_2.d;
                        U.e_2.X(composer, columnLocals, setLocals);
                        E0.h_2 setKeyHash = E0.i_2.f;
                        // The value from K is compared with the hash captured above. When they are
                        // equal and O is false, c.b_2.k is not called, so setKeyHash is not
                        // re-applied with the same hash.
                        if (impl.O || !Intrinsics.areEqual(impl.K(), columnHash)) {
                            c.b_2.k(columnHash, impl, columnHash, setKeyHash);
                        }
                        E0.h_2 setModifier = E0.i_2.c;
                        U.e_2.X(composer, columnMaterialized, setModifier);
                        String title = W3.m_2.q0(composer, 2131689772);
                        U.T0_2 typography = q3_2.a;
                        N0.I_2 titleStyle = ((p3_2) impl.k(typography)).c;
                        long titleColor = ThemeKt.getPrimaryAccent(composer);
                        // The value 16 is the shared start offset for the title, the description
                        // and the tab bar. The value 14 is both the title's second padding
                        // argument and the corner radius of the tab bar shape.
                        float edgePadding = 16;
                        float tabRadius = 14;
                        j3_2.b(title, androidx.compose.foundation.layout.a_2.n(base, edgePadding, tabRadius, 0.0F, 0.0F, 12),
                                titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                                composer, 48, 0, 65528);
                        String description = W3.m_2.q0(composer, 2131689771);
                        N0.I_2 descriptionStyle = ((p3_2) impl.k(typography)).l;
                        long descriptionColor = ThemeKt.getTextLow(composer);
                        // The value 10 serves twice: as the last padding argument of the
                        // description and as the height of the spacer after the tab row.
                        float sectionGap = 10;
                        j3_2.b(description, androidx.compose.foundation.layout.a_2.n(base, edgePadding, 0.0F, 0.0F, sectionGap, 6),
                                descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                descriptionStyle, composer, 48, 0, 65528);
                        // G.e_2.b(tabRadius) is built twice, once for the inner f2.a_2.c call and
                        // once for the outer f2.d_2.e call, so both take the same radius of 14.
                        // The 0.6 width and the outline color sit between them.
                        g0.o_2 tabBarModifier = f2.d_2.e(androidx.compose.foundation.a_2.b(f2.a_2.c(
                                androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.l(base,
                                edgePadding, 0.0F, 2), 1.0F), G.e_2.b(tabRadius)), ThemeKt.getSurface1(composer),
                                n0.L_2.a), (float) 0.6, n0.t_2.c(0.5F, ThemeKt.getOutline(composer)),
                                G.e_2.b(tabRadius));
                        // The value 4 is used both as the padding inside the tab bar and as the
                        // spacing between the two chips.
                        float tabPadding = 4;
                        g0.o_2 tabRowModifier = androidx.compose.foundation.layout.a_2.j(tabBarModifier, tabPadding);
                        z.T_2 tabRowPolicy = z.S_2.a(z.l_2.h(tabPadding), g0.b_2.m, composer, 6);
                        int tabRowHash = impl.P;
                        U.j0_2 tabRowLocals = impl.m();
                        g0.o_2 tabRowMaterialized = g0.a_2.d(composer, tabRowModifier);
                        impl.Z();
                        if (impl.O) {
                            impl.l(nodeFactory);
                        } else {
                            impl.i0();
                        }
                        U.e_2.X(composer, tabRowPolicy, setMeasurePolicy);
                        U.e_2.X(composer, tabRowLocals, setLocals);
                        if (impl.O || !Intrinsics.areEqual(impl.K(), tabRowHash)) {
                            c.b_2.k(tabRowHash, impl, tabRowHash, setKeyHash);
                        }
                        U.e_2.X(composer, tabRowMaterialized, setModifier);
                        z.U_2 rowScope = z.U_2.a;
                        String firstTabLabel = W3.m_2.q0(composer, 2131689768);
                        // Both chips read the same holder. A value of 0 marks the first chip and 1
                        // marks the second; any other value marks neither chip but still selects
                        // the schedule branch below.
                        U.d0_2 selectedTab = (U.d0_2) dialogState;
                        boolean firstTabSelected = selectedTab.e() == 0;
                        g0.o_2 firstTabModifier = rowScope.a(base, true);
                        // Each V(key) in this method is later matched by a p(false), and each node
                        // emission by a p(true). Edits should keep these pairs aligned, because
                        // the calls are positional.
                        impl.V(345570735);
                        // The CounterAction tagged 1 over selectedTab is rebuilt only when f
                        // reports selectedTab changed or the slot is empty. The second chip
                        // repeats this pattern with tag 2.
                        boolean firstTabChanged = impl.f(selectedTab);
                        Object firstTabSlot = impl.K();
                        if (firstTabChanged || firstTabSlot == empty) {
                            firstTabSlot = new CounterAction(1, selectedTab);
                            impl.f0(firstTabSlot);
                        }
                        s3.a_2 onFirstTab = (s3.a_2) firstTabSlot;
                        impl.p(false);
                        AccountWidgets.TabChip(firstTabLabel, firstTabSelected, firstTabModifier, onFirstTab, composer, 0);
                        String secondTabLabel = W3.m_2.q0(composer, 2131689767);
                        boolean secondTabSelected = selectedTab.e() == 1;
                        g0.o_2 secondTabModifier = rowScope.a(base, true);
                        impl.V(345579055);
                        boolean secondTabChanged = impl.f(selectedTab);
                        Object secondTabSlot = impl.K();
                        if (secondTabChanged || secondTabSlot == empty) {
                            secondTabSlot = new CounterAction(2, selectedTab);
                            impl.f0(secondTabSlot);
                        }
                        s3.a_2 onSecondTab = (s3.a_2) secondTabSlot;
                        impl.p(false);
                        AccountWidgets.TabChip(secondTabLabel, secondTabSelected, secondTabModifier, onSecondTab, composer, 0);
                        // This p(true) follows the tab row's emission. The outer column's matching
                        // p(true) comes at the end of the variant 0 branch, after the list or
                        // schedule.
                        impl.p(true);
                        z.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(base, sectionGap));
                        z.N filterPadding = androidx.compose.foundation.layout.a_2.b(edgePadding, 0.0F, 2);
                        z.i_2 filterSpacing = z.l_2.h(8);
                        impl.V(-1772954670);
                        List filters = (List) emailState;
                        // The filter builder is keyed on the filters List through h and on
                        // selectedFilter through f. The now holder is captured but is not a key,
                        // so a different now instance alone leaves the stored builder in place.
                        boolean filtersChanged = impl.h(filters);
                        U.d0_2 selectedFilter = (U.d0_2) syncState;
                        boolean filterKeysChanged = filtersChanged | impl.f(selectedFilter);
                        Object filterSlot = impl.K();
                        U.e0_2 now = (U.e0_2) confirmPasswordState;
                        if (filterKeysChanged || filterSlot == empty) {
                            // LazyListBuilder receives the filter list, the selected-filter
                            // holder, the now holder and the tag 5.
                            filterSlot = new LazyListBuilder(filters, selectedFilter, now, 5);
                            impl.f0(filterSlot);
                        }
                        s3.c_2 filterItems = (s3.c_2) filterSlot;
                        impl.p(false);
                        W3.d_2.f(null, null, filterPadding, false, filterSpacing, null, null, false, filterItems, composer,
                                24960, 235);
                        z.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(base, 6));
                        // The tab is read once here, so both spacers above run before the choice.
                        // A value of 0 shows EntryList and any other value shows ScheduleView.
                        int tab = selectedTab.e();
                        AnimeViewModel vm = viewModel;
                        s3.c_2 onEntryAction = (s3.c_2) dialogOptionState;
                        if (tab == 0) {
                            impl.V(873879452);
                            // The filter index and the time are re-read inside each branch rather
                            // than shared, so both branches pass values from this pass.
                            int filterIndex = selectedFilter.e();
                            long nowMillis = now.e();
                            impl.V(-1772918182);
                            s3.a_2 onNavigate = (s3.a_2) registerState;
                            // The navigation wrapper is keyed on both the navigate action and the
                            // view model. A change in either builds a new ScreenActionLambda
                            // tagged 5.
                            boolean navigateChanged = impl.f(onNavigate) | impl.h(vm);
                            Object navigateSlot = impl.K();
                            if (navigateChanged || navigateSlot == empty) {
                                navigateSlot = new ScreenActionLambda(onNavigate, 5, vm);
                                impl.f0(navigateSlot);
                            }
                            s3.c_2 onOpen = (s3.c_2) navigateSlot;
                            impl.p(false);
                            impl.V(-1772912360);
                            boolean vmChanged = impl.h(vm);
                            Object clickSlot = impl.K();
                            if (vmChanged || clickSlot == empty) {
                                // This ClickCallback uses tag 0 and is keyed only on the view
                                // model. The card branch builds another with tag 4 for the
                                // auto-sync switch.
                                clickSlot = new ClickCallback(vm, 0);
                                impl.f0(clickSlot);
                            }
                            s3.c_2 onClick = (s3.c_2) clickSlot;
                            impl.p(false);
                            AccountWidgets.EntryList((List) accountState, filterIndex, nowMillis, onEntryAction, onOpen,
                                    onClick, composer, 0);
                            impl.p(false);
                        } else {
                            impl.V(874361471);
                            // getValue is cast to WeeklyScheduleState, so endpointState must hold
                            // that type whenever a variant 0 instance reaches a non-zero tab.
                            WeeklyScheduleState weekly = (WeeklyScheduleState) endpointState.getValue();
                            int filterIndex = selectedFilter.e();
                            long nowMillis = now.e();
                            impl.V(-1772902734);
                            boolean vmChanged = impl.h(vm);
                            Object refreshSlot = impl.K();
                            if (vmChanged || refreshSlot == empty) {
                                // The refresh action is OnClickCallback tag 4 over the view model,
                                // keyed through h. The sync call in the card branch uses tag 12.
                                refreshSlot = new OnClickCallback(vm, 4);
                                impl.f0(refreshSlot);
                            }
                            s3.a_2 onRefresh = (s3.a_2) refreshSlot;
                            // The result of C.q_2.h, called with false and the next group key, is
                            // used as the slot value. With no key check, the TextFieldCallback
                            // over keyState is built only while that value is the empty marker.
                            Object weekSlot = C.q_2.h(impl, false, -1772898981);
                            if (weekSlot == empty) {
                                weekSlot = new TextFieldCallback(keyState, 5);
                                impl.f0(weekSlot);
                            }
                            s3.c_2 onWeekChange = (s3.c_2) weekSlot;
                            impl.p(false);
                            AccountWidgets.ScheduleView(weekly, (Map) passwordState, filterIndex, nowMillis, onRefresh,
                                    onEntryAction, onWeekChange, composer, 1572864);
                            impl.p(false);
                        }
                        // This closes the outer column emitted at the start of the variant 0
                        // branch. Both tab branches finish their own groups before reaching it.
                        impl.p(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // In this branch the scope must be the z.w_2 column scope, checked for null as
                    // the CardSurface receiver.
                    z.w_2 columnScope = (z.w_2) scope;
                    U.n_2 composer = (U.n_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$CardSurface");
                    U.r_2 skippable;
                    // Skip when nothing changed and the composer allows skipping.
                    if ((changed & 0x11) == 16 && (skippable = (U.r_2) composer).B()) {
                        skippable.O();
                    } else {
                        U.S0_2 account = (U.Z_2) accountState;
                        // This flag picks between the sync summary and the login form. Each side
                        // opens its own V group, which is closed by the p(false) at its end.
                        boolean loggedIn = ((SecureDataStore) account.getValue()).isLoggedIn();
                        AnimeViewModel vm = viewModel;
                        g0.l_2 base = g0.l_2.a;
                        if (loggedIn) {
                            U.r_2 impl = (U.r_2) composer;
                            impl.V(45076457);
                            // The stored email is formatted into the resource string through p0,
                            // so a null email is still passed as the argument.
                            String loggedAs = W3.m_2.p0(2131689546,
                                    new Object[]{((SecureDataStore) account.getValue()).email}, impl);
                            long loggedAsColor = ThemeKt.getPrimaryAccent(impl);
                            U.T0_2 typography = q3_2.a;
                            j3_2.b(loggedAs, null, loggedAsColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, ((p3_2) impl.k(typography)).h, impl, 0, 0, 65530);
                            z.e_2.a(impl, androidx.compose.foundation.layout.c_2.e(base, 6));
                            // Prefer the time of the running sync, else the stored one.
                            long lastSync = ((SyncUiState) syncState.getValue()).lastSyncAt;
                            Long syncTime = lastSync;
                            // A lastSyncAt of 0 or less is treated as absent. For example,
                            // lastSyncAt 0 with a stored lastSyncTime of 5000 shows 5000, while
                            // lastSyncAt 1200 shows 1200 whatever is stored.
                            if (lastSync <= 0L) {
                                syncTime = null;
                            }
                            long shownTime;
                            if (syncTime != null) {
                                shownTime = syncTime;
                            } else {
                                shownTime = ((SecureDataStore) account.getValue()).lastSyncTime;
                            }
                            // The locale only affects the date pattern below: Turkish when
                            // LocaleUtils.isTurkish is true, English otherwise.
                            Locale locale = LocaleUtils.isTurkish() ? new Locale("tr") : Locale.ENGLISH;
                            String status;
                            // Status text priority is syncing, then error, then a known sync time,
                            // then the fallback string. For example, syncing true with an error
                            // set still shows the syncing text.
                            if (((SyncUiState) syncState.getValue()).syncing) {
                                impl.V(1941128525);
                                status = W3.m_2.q0(impl, 2131689846);
                                impl.p(false);
                            } else if (((SyncUiState) syncState.getValue()).error != null) {
                                impl.V(1941130975);
                                Object[] errorArgs = new Object[1];
                                errorArgs[0] = ((SyncUiState) syncState.getValue()).error;
                                // The error is read again through getValue. checkNotNull throws if
                                // that second read returns null, even though the branch condition
                                // saw a non-null value.
                                Intrinsics.checkNotNull(errorArgs[0]);
                                status = W3.m_2.p0(2131689844, errorArgs, impl);
                                impl.p(false);
                            } else if (shownTime > 0L) {
                                impl.V(1941133834);
                                // A shownTime above 0 is formatted as day, short month and 24-hour
                                // time in the chosen locale, followed by the pushed and pulled
                                // counts from the same SyncUiState.
                                status = W3.m_2.p0(2131689645,
                                        new Object[]{new SimpleDateFormat("d MMM HH:mm", locale)
                                        .format(new Date(shownTime)), ((SyncUiState) syncState.getValue()).pushed,
                                        ((SyncUiState) syncState.getValue()).pulled}, impl);
                                impl.p(false);
                            } else {
                                impl.V(1941141650);
                                status = W3.m_2.q0(impl, 2131689727);
                                impl.p(false);
                            }
                            long statusColor;
                            // The color follows only the error, so a syncing state that also
                            // carries an error shows the syncing text in the warning color.
                            if (((SyncUiState) syncState.getValue()).error != null) {
                                impl.V(1941145009);
                                statusColor = ThemeKt.getWarningAccent(impl);
                            } else {
                                impl.V(1941145332);
                                statusColor = ThemeKt.getTextLow(impl);
                            }
                            // A single p(false) closes whichever of the two color groups was
                            // opened above.
                            impl.p(false);
                            j3_2.b(status, null, statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, ((p3_2) impl.k(typography)).o, impl, 0, 0, 65530);
                            z.e_2.a(impl, androidx.compose.foundation.layout.c_2.e(base, 12));
                            g0.f_2 centerVertically = g0.b_2.n;
                            z.T_2 switchRowPolicy = z.S_2.a(z.l_2.a, centerVertically, impl, 48);
                            int switchRowHash = impl.P;
                            U.j0_2 switchRowLocals = impl.m();
                            g0.o_2 switchRowMaterialized = g0.a_2.d(impl, base);
                            E0.j_2.a.getClass();
                            E0.n_2 nodeFactory = E0.i_2.b;
                            impl.Z();
                            if (impl.O) {
                                impl.l(nodeFactory);
                            } else {
                                impl.i0();
                            }
                            E0.h_2 setMeasurePolicy = E0.i_2.e;
                            U.e_2.X(impl, switchRowPolicy, setMeasurePolicy);
                            E0.h_2 setLocals = E0.i_2.d;
                            U.e_2.X(impl, switchRowLocals, setLocals);
                            E0.h_2 setKeyHash = E0.i_2.f;
                            if (impl.O || !Intrinsics.areEqual(impl.K(), switchRowHash)) {
                                c.b_2.k(switchRowHash, impl, switchRowHash, setKeyHash);
                            }
                            E0.h_2 setModifier = E0.i_2.c;
                            U.e_2.X(impl, switchRowMaterialized, setModifier);
                            // The switch value comes from the store's autoSyncEnabled. Its change
                            // callback is ClickCallback tag 4, rebuilt only when the view model
                            // changes.
                            boolean autoSync = ((SecureDataStore) account.getValue()).autoSyncEnabled;
                            impl.V(855252482);
                            boolean autoSyncKeyChanged = impl.h(vm);
                            Object autoSyncSlot = impl.K();
                            if (autoSyncKeyChanged || autoSyncSlot == empty) {
                                autoSyncSlot = new ClickCallback(vm, 4);
                                impl.f0(autoSyncSlot);
                            }
                            s3.c_2 onAutoSyncChange = (s3.c_2) autoSyncSlot;
                            impl.p(false);
                            androidx.compose.material3.a_2.a(autoSync, onAutoSyncChange, null, null, false, null, null,
                                    impl, 0);
                            // The value 8 is both the width of the spacer between the switch and
                            // its label and the spacing of the button row below.
                            float gap = 8;
                            z.e_2.a(impl, androidx.compose.foundation.layout.c_2.n(base, gap));
                            j3_2.b(W3.m_2.q0(impl, 2131689522), null, ThemeKt.getTextLow(impl), 0L, null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, ((p3_2) impl.k(typography)).o, impl,
                                    0, 0, 65530);
                            impl.p(true);
                            z.e_2.a(impl, androidx.compose.foundation.layout.c_2.e(base, 10));
                            z.T_2 buttonRowPolicy = z.S_2.a(z.l_2.h(gap), g0.b_2.m, impl, 6);
                            int buttonRowHash = impl.P;
                            U.j0_2 buttonRowLocals = impl.m();
                            g0.o_2 buttonRowMaterialized = g0.a_2.d(impl, base);
                            impl.Z();
                            if (impl.O) {
                                impl.l(nodeFactory);
                            } else {
                                impl.i0();
                            }
                            U.e_2.X(impl, buttonRowPolicy, setMeasurePolicy);
                            U.e_2.X(impl, buttonRowLocals, setLocals);
                            if (impl.O || !Intrinsics.areEqual(impl.K(), buttonRowHash)) {
                                c.b_2.k(buttonRowHash, impl, buttonRowHash, setKeyHash);
                            }
                            U.e_2.X(impl, buttonRowMaterialized, setModifier);
                            impl.V(855263612);
                            boolean syncKeyChanged = impl.h(vm);
                            Object syncSlot = impl.K();
                            if (syncKeyChanged || syncSlot == empty) {
                                // OnClickCallback tag 12 is passed with !syncing as the third
                                // argument, so that argument is false for the whole time
                                // SyncUiState.syncing is true.
                                syncSlot = new OnClickCallback(vm, 12);
                                impl.f0(syncSlot);
                            }
                            s3.a_2 onSyncNow = (s3.a_2) syncSlot;
                            impl.p(false);
                            Q.G0.b(onSyncNow, null, !((SyncUiState) syncState.getValue()).syncing, null, null, null,
                                    null, null, null, AccountComposableSingletons.syncButtonContent, impl, 805306368, 506);
                            impl.V(855267749);
                            Object openDialogSlot = impl.K();
                            if (openDialogSlot == empty) {
                                // ValueChangeCallback tag 23 over dialogState has no key check, so
                                // once stored it is reused for as long as the slot keeps it.
                                openDialogSlot = new ValueChangeCallback(dialogState, 23);
                                impl.f0(openDialogSlot);
                            }
                            s3.a_2 onOpenDialog = (s3.a_2) openDialogSlot;
                            impl.p(false);
                            Q.G0.i(onOpenDialog, null, false, null, null, null, null, null, null,
                                    AccountComposableSingletons.dialogButtonContent, impl, 805306374, 510);
                            impl.p(true);
                            // The value is unboxed from Boolean, so a null in dialogState throws
                            // here. When it is false, no dialog group is opened at all.
                            if ((Boolean) dialogState.getValue()) {
                                impl.V(1941174951);
                                Object dismissSlot = impl.K();
                                if (dismissSlot == empty) {
                                    // Dismissal uses tag 24 over the same dialogState as the
                                    // opening callback, tag 23.
                                    dismissSlot = new ValueChangeCallback(dialogState, 24);
                                    impl.f0(dismissSlot);
                                }
                                s3.a_2 onDismiss = (s3.a_2) dismissSlot;
                                impl.p(false);
                                U.Z_2 dialogOption = (U.Z_2) dialogOptionState;
                                // TopBarContent captures the view model, the dialog option and
                                // dialogState. Both CacheRepository contents are built anew on
                                // every pass and wrapped through c0.b_2.c with fixed keys.
                                Q.G0.a(onDismiss, c0.b_2.c(-1740274418, new TopBarContent(vm, dialogOption, dialogState, 0),
                                        impl), null, c0.b_2.c(-1748273392, new CacheRepository(dialogState, 5), impl), null,
                                        AccountComposableSingletons.dialogTitle,
                                        c0.b_2.c(387211795, new CacheRepository(dialogOption, 6), impl), null, 0L, 0L, 0L,
                                        0L, 0.0F, null, impl, 1772598, 0);
                            }
                            // This closes the logged-in group opened with key 45076457.
                            impl.p(false);
                        } else {
                            U.r_2 impl = (U.r_2) composer;
                            impl.V(48354211);
                            String loginTitle = W3.m_2.q0(impl, 2131689545);
                            long loginTitleColor = ThemeKt.getTextLow(impl);
                            U.T0_2 typography = q3_2.a;
                            j3_2.b(loginTitle, null, loginTitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, ((p3_2) impl.k(typography)).k_2, impl, 0, 0, 65530);
                            z.e_2.a(impl, androidx.compose.foundation.layout.c_2.e(base, 12));
                            impl.V(1941226287);
                            Object advancedSlot = impl.K();
                            if (advancedSlot == empty) {
                                // The advanced toggle state starts as FALSE and lives in this slot
                                // rather than in a field, so the connection fields start hidden.
                                advancedSlot = U.e_2.O(Boolean.FALSE, U.T_2.i);
                                impl.f0(advancedSlot);
                            }
                            U.Z_2 advancedVisible = (U.Z_2) advancedSlot;
                            impl.p(false);
                            // The Android context is read from LocalContext. It is both a key and
                            // an argument of the login action, so a new context rebuilds
                            // EmailFieldAction.
                            Context context = (Context) impl.k(AndroidCompositionLocals_androidKt.getLocalContext());
                            boolean syncing = ((SyncUiState) syncState.getValue()).syncing;
                            U.Z_2 key = this.keyState;
                            U.Z_2 endpoint = endpointState;
                            // Login is allowed only when no sync is running and neither endpoint
                            // nor key satisfies B3.l_2.t0. It does not depend on the email or
                            // password.
                            boolean canLogin = !syncing && !B3.l_2.t0((String) endpoint.getValue())
                                    && !B3.l_2.t0((String) key.getValue());
                            g0.o_2 loginModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
                            z.N buttonPadding = Q.r_2.a;
                            Q.q_2 loginColors = Q.r_2.a(ThemeKt.getPrimaryAccent(impl), ThemeKt.getOnPrimaryAccent(impl), impl);
                            impl.V(1941230542);
                            // h or f is called on all four keys before they are combined, and a
                            // change in any one of them rebuilds EmailFieldAction tag 5.
                            boolean loginKeysChanged = impl.h(vm) | impl.f(endpoint) | impl.f(key) | impl.h(context);
                            Object loginSlot = impl.K();
                            if (loginKeysChanged || loginSlot == empty) {
                                loginSlot = new EmailFieldAction(vm, endpoint, key, context, 5);
                                impl.f0(loginSlot);
                            }
                            s3.a_2 onLogin = (s3.a_2) loginSlot;
                            impl.p(false);
                            Q.G0.b(onLogin, loginModifier, canLogin, null, loginColors, null, null, null, null,
                                    AccountComposableSingletons.loginButtonContent, impl, 805306416, 488);
                            String orText = W3.m_2.q0(impl, 2131689745);
                            long orColor = ThemeKt.getTextLow(impl);
                            N0.I_2 orStyle = ((p3_2) impl.k(typography)).o;
                            g0.o_2 orModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
                            float blockGap = 10;
                            j3_2.b(orText, androidx.compose.foundation.layout.a_2.l(orModifier, 0.0F, blockGap, 1), orColor,
                                    0L, null, null, null, 0L, null, new Y0.i_2(3), 0L, 0, false, 0, 0, null, orStyle, impl,
                                    48, 0, 65016);
                            U.Z_2 register = (U.Z_2) registerState;
                            // The register Boolean is mapped to the index given to e3_2.a: 1 when
                            // W3.m_2.G(register) is true, 0 otherwise. Its content lambda,
                            // CacheRepository tag 7, receives the same holder.
                            int modeTab = W3.m_2.G(register) ? 1 : 0;
                            long tabContainer = ThemeKt.getSurface2(impl);
                            long tabContent = ThemeKt.getTextHigh(impl);
                            e3_2.a(modeTab, f2.a_2.c(base, G.e_2.b(14)), tabContainer, tabContent, null, null,
                                    c0.b_2.c(713831744, new CacheRepository(register, 7), impl), impl, 1572864);
                            float fieldGap = 6;
                            z.e_2.a(impl, androidx.compose.foundation.layout.c_2.e(base, fieldGap));
                            U.Z_2 email = (U.Z_2) emailState;
                            String emailValue = (String) email.getValue();
                            impl.V(1941274395);
                            // The email callback is keyed on its holder, TextFieldCallback tag 9.
                            // The password callback below, tag 10, has no key and is reused once
                            // stored.
                            boolean emailKeyChanged = impl.f(email);
                            Object emailSlot = impl.K();
                            if (emailKeyChanged || emailSlot == empty) {
                                emailSlot = new TextFieldCallback(email, 9);
                                impl.f0(emailSlot);
                            }
                            s3.c_2 onEmailChange = (s3.c_2) emailSlot;
                            impl.p(false);
                            W3.m_2.C(emailValue, onEmailChange, W3.m_2.q0(impl, 2131689638), 6, false, impl, 3072, 16);
                            U.Z_2 password = (U.Z_2) passwordState;
                            String passwordValue = (String) password.getValue();
                            impl.V(1941277790);
                            Object passwordSlot = impl.K();
                            if (passwordSlot == empty) {
                                passwordSlot = new TextFieldCallback(password, 10);
                                impl.f0(passwordSlot);
                            }
                            s3.c_2 onPasswordChange = (s3.c_2) passwordSlot;
                            impl.p(false);
                            W3.m_2.C(passwordValue, onPasswordChange, W3.m_2.q0(impl, 2131689639), 7, true, impl, 27696, 0);
                            // The group with key 1941281472 is opened even when the confirm field
                            // is skipped, and it is closed by the p(false) after the if.
                            impl.V(1941281472);
                            boolean registering = (Boolean) register.getValue();
                            U.Z_2 confirmPassword = this.confirmPasswordState;
                            if (registering) {
                                String confirmValue = (String) confirmPassword.getValue();
                                impl.V(1941283139);
                                Object confirmSlot = impl.K();
                                if (confirmSlot == empty) {
                                    confirmSlot = new TextFieldCallback(confirmPassword, 11);
                                    impl.f0(confirmSlot);
                                }
                                s3.c_2 onConfirmChange = (s3.c_2) confirmSlot;
                                impl.p(false);
                                W3.m_2.C(confirmValue, onConfirmChange, W3.m_2.q0(impl, 2131689640), 7, true, impl, 27696,
                                        0);
                            }
                            impl.p(false);
                            // A mismatch needs register mode, a non-empty confirm value and
                            // inequality. For example, password "abc123" with confirm "" is no
                            // mismatch, and with confirm "abc12" it is one.
                            boolean passwordMismatch = ((Boolean) register.getValue()).booleanValue()
                                    && ((String) confirmPassword.getValue()).length() > 0
                                    && !Intrinsics.areEqual((String) confirmPassword.getValue(), (String) password.getValue());
                            impl.V(1941290585);
                            // The mismatch text takes priority over the sync error. When neither
                            // applies, message is null and the spacer and text below are skipped.
                            String message = passwordMismatch ? W3.m_2.q0(impl, 2131689746)
                                    : ((SyncUiState) syncState.getValue()).error;
                            impl.p(false);
                            impl.V(1941293186);
                            if (message != null) {
                                z.e_2.a(impl, androidx.compose.foundation.layout.c_2.e(base, fieldGap));
                                j3_2.b(message, null, ThemeKt.getWarningAccent(impl), 0L, null, null, null, 0L, null, null, 0L,
                                        0, false, 0, 0, null, ((p3_2) impl.k(typography)).o, impl, 0, 0, 65530);
                            }
                            impl.p(false);
                            z.e_2.a(impl, androidx.compose.foundation.layout.c_2.e(base, blockGap));
                            // Submit needs no running sync, the same endpoint and key test as
                            // login, an email passing l0 with '@', and a password of at least 6
                            // characters. In register mode the confirm must also equal the
                            // password, so "12345" fails and "123456" passes the length check.
                            boolean canSubmit = !((SyncUiState) syncState.getValue()).syncing
                                    && !B3.l_2.t0((String) endpoint.getValue())
                                    && !B3.l_2.t0((String) key.getValue()) && B3.l_2.l0((String) email.getValue(), '@')
                                    && ((String) password.getValue()).length() >= 6 && (!(Boolean) register.getValue()
                                    || Intrinsics.areEqual((String) confirmPassword.getValue(), (String) password.getValue()));
                            g0.o_2 submitModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
                            impl.V(1941300743);
                            // Only the view model, endpoint, key and email are keys. The password
                            // and register holders are passed as holders, so SubmitAction receives
                            // U.Z_2 objects rather than their current strings.
                            boolean submitKeysChanged = impl.h(vm) | impl.f(endpoint) | impl.f(key) | impl.f(email);
                            Object submitSlot = impl.K();
                            if (submitKeysChanged || submitSlot == empty) {
                                submitSlot = new SubmitAction(vm, endpoint, key, email, password, register);
                                impl.f0(submitSlot);
                            }
                            s3.a_2 onSubmit = (s3.a_2) submitSlot;
                            impl.p(false);
                            // canSubmit is the third argument. The content lambda BadgeLambda tag
                            // 7 captures syncState and register, so it can reflect both.
                            Q.G0.b(onSubmit, submitModifier, canSubmit, null, null, null, null, null, null,
                                    c0.b_2.c(-1695753199, new BadgeLambda(syncState, 7, register), impl), impl, 805306416,
                                    504);
                            z.e_2.a(impl, androidx.compose.foundation.layout.c_2.e(base, blockGap));
                            impl.V(1941323045);
                            Object toggleSlot = impl.K();
                            if (toggleSlot == empty) {
                                // ValueChangeCallback tag 22 is bound to the local advancedVisible
                                // holder, not to a field, and it is built only while the slot is
                                // empty.
                                toggleSlot = new ValueChangeCallback(advancedVisible, 22);
                                impl.f0(toggleSlot);
                            }
                            s3.a_2 onToggleAdvanced = (s3.a_2) toggleSlot;
                            impl.p(false);
                            Q.G0.k(onToggleAdvanced, null, false, null, null, null, null, null, null,
                                    c0.b_2.c(-1179269957, new ToggleContent(advancedVisible, 10), impl), impl, 805306374,
                                    510);
                            // Connection fields, shown only after the toggle above.
                            if ((Boolean) advancedVisible.getValue()) {
                                j3_2.b(W3.m_2.q0(impl, 2131689503), null, ThemeKt.getTextLow(impl), 0L, null,
                                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        ((p3_2) impl.k(typography)).o, impl, 0, 0, 65530);
                                z.e_2.a(impl, androidx.compose.foundation.layout.c_2.e(base, fieldGap));
                                // The endpoint and key fields reuse the same holders that gate
                                // login and submit, through TextFieldCallback tags 7 and 8. Each
                                // is rebuilt when f reports its holder changed.
                                String endpointValue = (String) endpoint.getValue();
                                impl.V(1941340665);
                                boolean endpointKeyChanged = impl.f(endpoint);
                                Object endpointSlot = impl.K();
                                if (endpointKeyChanged || endpointSlot == empty) {
                                    endpointSlot = new TextFieldCallback(endpoint, 7);
                                    impl.f0(endpointSlot);
                                }
                                s3.c_2 onEndpointChange = (s3.c_2) endpointSlot;
                                impl.p(false);
                                W3.m_2.C(endpointValue, onEndpointChange, W3.m_2.q0(impl, 2131689641), 0, false, impl, 0,
                                        24);
                                String keyValue = (String) key.getValue();
                                impl.V(1941343545);
                                boolean keyKeyChanged = impl.f(key);
                                Object keySlot = impl.K();
                                if (keyKeyChanged || keySlot == empty) {
                                    keySlot = new TextFieldCallback(key, 8);
                                    impl.f0(keySlot);
                                }
                                s3.c_2 onKeyChange = (s3.c_2) keySlot;
                                impl.p(false);
                                W3.m_2.C(keyValue, onKeyChange, W3.m_2.q0(impl, 2131689636), 0, false, impl, 0, 24);
                            }
                            // This closes the login group with key 48354211. The confirm, message
                            // and advanced blocks each closed their own groups earlier.
                            impl.p(false);
                        }
                    }
                    // The card branch reaches this return whether it skipped or drew the logged-in
                    // or login content.
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Pull-to-refresh variant; its values are kept in the fields shared with the card variant.
     */
    public AccountContentLambda(List filters, U.d0_2 selectedFilter, List entries, s3.c_2 onEntryAction,
            s3.a_2 onNavigate, AnimeViewModel viewModel, Map schedule, U.d0_2 selectedTab, U.e0_2 now,
            U.Z_2 weeklyState, U.Z_2 weekFilterState) {
        // Marks the list variant. The arguments land in fields named after the card's states, so
        // each cast in case 0 follows the mapping written below.
        variant = 0;
        // Filters go into emailState, the selected filter into syncState, the entries into
        // accountState, the entry action into dialogOptionState and the navigate action into
        // registerState.
        emailState = filters;
        syncState = selectedFilter;
        accountState = entries;
        dialogOptionState = onEntryAction;
        registerState = onNavigate;
        this.viewModel = viewModel;
        // The schedule goes into passwordState, the selected tab into dialogState and the now
        // holder into confirmPasswordState. The weekly and week-filter states go into
        // endpointState and keyState.
        passwordState = schedule;
        dialogState = selectedTab;
        confirmPasswordState = now;
        endpointState = weeklyState;
        keyState = weekFilterState;
    }
}
