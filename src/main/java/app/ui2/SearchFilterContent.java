/*
 * Draws one of five composable bodies chosen by caseIndex, each reading payload as a different
 * type: case 0 is an ArrayList whose size fills a formatted string, case 1 a StreamingLink whose
 * site is shown, case 2 a header with a title, a dot, a subtitle and a button wired to payload,
 * case 3 a clear-all control whose action wraps payload, and any other value a framed row of two
 * chips driven by a shared index. Every body first null-checks its receiver and may return early
 * on the flag test. It then emits through the composer passed as obj2. Case 2 and the default open
 * groups with Z() and end each with p(true), so those calls must stay balanced and in the order
 * shown.
 */
package app.ui2;

import Q.j3_2;
import Q.p3_2;
import Q.q3_2;
import app.anilist.model.StreamingLink;
import app.theme.ThemeKt;
import app.ui.StringResources;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SearchFilterContent implements s3.f_2 {
    /**
     * Values other than 0 to 3 all fall through to the default two-chip row.
     */
    public final int caseIndex;
    /**
     * Its type must match caseIndex: ArrayList for 0, StreamingLink for 1, s3.a_2 for 2, s3.c_2
     * for 3 and U.d0_2 otherwise. A mismatch throws ClassCastException at the cast inside invoke.
     */
    public final Object payload;
    public SearchFilterContent(int i, Object obj) { caseIndex = i; payload = obj; }

    /**
     * The types of obj and obj2 depend on caseIndex. obj3 must always be a Number. Every branch
     * returns Unit.INSTANCE.
     */
    @Override public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (caseIndex) {
            case 0:
                {
                    z.U_2 rowScope = (z.U_2) obj;
                    U.n_2 composer = (U.n_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                    // Early exit needs both conditions: intValue & 17 must equal 16 (16 and 18
                    // pass, 17 and 0 do not), and B() must return true. In that case O() is called
                    // and nothing is emitted.
                    if ((intValue & 17) == 16) {
                        U.r_2 composerImpl = (U.r_2) composer;
                        if (composerImpl.B()) {
                            composerImpl.O();
                            return Unit.INSTANCE;
                        }
                    }
                    // The only format argument is the payload list's size, so a three-element list
                    // passes 3 into resource 2131689718.
                    String formattedString = StringResources.getFormattedString(2131689718, new Object[]{((ArrayList) this.payload).size()}, composer);
                    // Only the string and the composer vary here; every other slot is a fixed
                    // null, zero or false, with 131070 last.
                    j3_2.b(formattedString, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    z.U_2 rowScope = (z.U_2) obj;
                    U.n_2 composer = (U.n_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                    // Same early-exit test as case 0.
                    if ((intValue & 17) == 16) {
                        U.r_2 composerImpl = (U.r_2) composer;
                        if (composerImpl.B()) {
                            composerImpl.O();
                            return Unit.INSTANCE;
                        }
                    }
                    String site = ((StreamingLink) this.payload).site;
                    // The text style is field o of the p3_2 value that k returns for q3_2.a, so it
                    // follows whatever that lookup yields at this point.
                    U.T0_2 localTypography = q3_2.a;
                    j3_2.b(site, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((p3_2) ((U.r_2) composer).k(localTypography)).o, composer, 0, 0, 65534);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    A.c_2 itemScope = (A.c_2) obj;
                    U.n_2 composer = (U.n_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 17) == 16) {
                        U.r_2 composerImpl = (U.r_2) composer;
                        if (composerImpl.B()) {
                            composerImpl.O();
                            return Unit.INSTANCE;
                        }
                    }
                    // Outer modifier: fill fraction 1.0, then 16 on each side, 14 on top and 10 at
                    // the bottom. The 14 is reused below as the button's corner size.
                    g0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.c(g0.l_2.a, 1.0F);
                    float horizontalPadding = 16;
                    float topPadding = 14;
                    g0.o_2 padded = androidx.compose.foundation.layout.a_2.m(fillWidth, horizontalPadding, topPadding, horizontalPadding, 10);
                    g0.f_2 verticalAlignment = g0.b_2.n;
                    // headerPolicy and titleRowPolicy share verticalAlignment. They differ only in
                    // their first argument (z.l_2.f versus z.l_2.a) and their flag (54 versus 48).
                    z.T_2 headerPolicy = z.S_2.a(z.l_2.f, verticalAlignment, composer, 54);
                    U.r_2 composerImpl = (U.r_2) composer;
                    // P and m() are read before Z() runs. The column and the title row repeat the
                    // same sequence, each with its own hash.
                    int headerHash = composerImpl.P;
                    U.j0_2 headerLocals = composerImpl.m();
                    g0.o_2 headerModifier = g0.a_2.d(composer, padded);
                    E0.j_2.a.getClass();
                    E0.n_2 nodeFactory = E0.i_2.b;
                    composerImpl.Z();
                    // When O is true, l builds a node from nodeFactory; otherwise i0() is called.
                    // The setters below run on both paths.
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.i0();
                    }
                    E0.h_2 setMeasurePolicy = E0.i_2.e;
                    U.e_2.X(composer, headerPolicy, setMeasurePolicy);
                    E0.h_2 setLocals = E0.i_2.d;
                    U.e_2.X(composer, headerLocals, setLocals);
                    E0.h_2 setHash = E0.i_2.f;
                    // The hash setter runs only when O is true or K() differs from headerHash. For
                    // example, a stored 42 against a hash of 42 skips the call.
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), headerHash)) {
                        c.b_2.k(headerHash, composerImpl, headerHash, setHash);
                    }
                    E0.h_2 setModifier = E0.i_2.c;
                    U.e_2.X(composer, headerModifier, setModifier);
                    // The column is opened after the header's setters and before the header's
                    // closing p(true), which places it inside the header group.
                    g0.o_2 weighted = z.U_2.a.a(g0.l_2.a, true);
                    z.v_2 columnPolicy = z.t_2.a(z.l_2.c, g0.b_2.p, composer, 0);
                    int columnHash = composerImpl.P;
                    U.j0_2 columnLocals = composerImpl.m();
                    g0.o_2 columnModifier = g0.a_2.d(composer, weighted);
                    composerImpl.Z();
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.i0();
                    }
                    U.e_2.X(composer, columnPolicy, setMeasurePolicy);
                    U.e_2.X(composer, columnLocals, setLocals);
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), columnHash)) {
                        c.b_2.k(columnHash, composerImpl, columnHash, setHash);
                    }
                    U.e_2.X(composer, columnModifier, setModifier);
                    // The title row sits inside the column and holds the title text, a 6-unit
                    // spacer and an 8-unit dot; the first p(true) ends it.
                    z.T_2 titleRowPolicy = z.S_2.a(z.l_2.a, verticalAlignment, composer, 48);
                    int titleRowHash = composerImpl.P;
                    U.j0_2 titleRowLocals = composerImpl.m();
                    g0.o_2 titleRowModifier = g0.a_2.d(composer, g0.l_2.a);
                    composerImpl.Z();
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.i0();
                    }
                    U.e_2.X(composer, titleRowPolicy, setMeasurePolicy);
                    U.e_2.X(composer, titleRowLocals, setLocals);
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), titleRowHash)) {
                        c.b_2.k(titleRowHash, composerImpl, titleRowHash, setHash);
                    }
                    U.e_2.X(composer, titleRowModifier, setModifier);
                    U.T0_2 localTypography = q3_2.a;
                    N0.I_2 titleStyle = ((p3_2) composerImpl.k(localTypography)).c;
                    // The literal title uses the getTextHigh color and flag 6, while the subtitle
                    // uses getTextLow and flag 0.
                    j3_2.b("Senpai", null, ThemeKt.getTextHigh(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            titleStyle, composer, 6, 0, 65530);
                    z.e_2.a(composer, androidx.compose.foundation.layout.c_2.n(g0.l_2.a, 6));
                    float dotSize = 8;
                    // dotSize 8 sets the dot's size and is reused below as the button's vertical
                    // padding.
                    z.q_2.a(androidx.compose.foundation.a_2.a(f2.a_2.c(androidx.compose.foundation.layout.c_2.j(g0.l_2.a, dotSize),
                            G.e_2.a), ThemeKt.getAccentGradient(composer)), composer, 0);
                    // Once the title row ends, the subtitle belongs to the column. The p(true)
                    // after the subtitle ends the column, so the button lands in the header group.
                    composerImpl.p(true);
                    String subtitle = StringResources.getString(composer, 2131689573);
                    N0.I_2 subtitleStyle = ((p3_2) composerImpl.k(localTypography)).l;
                    j3_2.b(subtitle, null, ThemeKt.getTextLow(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle,
                            composer, 0, 0, 65530);
                    composerImpl.p(true);
                    // The button shape takes topPadding (14), and its padding is 12 horizontal by
                    // 8 vertical. payload must be an s3.a_2 or the cast in the button call throws.
                    G.d_2 buttonShape = G.e_2.b(topPadding);
                    float buttonHorizontalPadding = 12;
                    z.N buttonPadding = new z.N(buttonHorizontalPadding, dotSize, buttonHorizontalPadding, dotSize);
                    z.N defaultButtonPadding = Q.r_2.a;
                    Q.q_2 buttonColors = Q.r_2.b(ThemeKt.getSurface1(composer), ThemeKt.getTextHigh(composer), composer);
                    c0.a_2 buttonContent = SearchHeaderSingletons.buttonContent;
                    Q.G0.d((s3.a_2) this.payload, null, false, buttonShape, buttonColors, null, null, buttonPadding, null, buttonContent, composer, 817889280, 358);
                    // Ends the header group. This case has three Z() calls matched by three
                    // p(true) calls.
                    composerImpl.p(true);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    A.c_2 itemScope = (A.c_2) obj;
                    U.n_2 composer = (U.n_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 17) == 16) {
                        U.r_2 composerImpl = (U.r_2) composer;
                        if (composerImpl.B()) {
                            composerImpl.O();
                            return Unit.INSTANCE;
                        }
                    }
                    U.r_2 composerImpl = (U.r_2) composer;
                    // V(902053120) is paired with the p(false) after the action is chosen.
                    composerImpl.V(902053120);
                    s3.c_2 onChange = (s3.c_2) this.payload;
                    boolean callbackChanged = composerImpl.f(onChange);
                    Object remembered = composerImpl.K();
                    // A new ResetFilterAction(1, onChange) is built and passed to f0 only when
                    // f(onChange) is true or K() returns the U.m_2.a marker. Otherwise the object
                    // from K() is used as it is.
                    if (callbackChanged || remembered == U.m_2.a) {
                        remembered = new ResetFilterAction(1, onChange);
                        composerImpl.f0(remembered);
                    }
                    s3.a_2 onClearAll = (s3.a_2) remembered;
                    composerImpl.p(false);
                    // The chosen action and ComposableSingletons$SearchViewKt.lambda14 are the
                    // only non-null arguments, with flag 48.
                    Q.X_2.a(onClearAll, ComposableSingletons$SearchViewKt.lambda14, null, false, null, null, null, null, null, null, null, composerImpl, 48, 0);
                    return Unit.INSTANCE;
                }
            default:
                {
                    A.c_2 itemScope = (A.c_2) obj;
                    U.n_2 composer = (U.n_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 17) == 16) {
                        U.r_2 composerImpl = (U.r_2) composer;
                        if (composerImpl.B()) {
                            composerImpl.O();
                            return Unit.INSTANCE;
                        }
                    }
                    // Row modifier: 16 horizontal padding, 12 bottom padding, then fill fraction
                    // 1.0.
                    g0.o_2 rowModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.l(g0.l_2.a,
                            16, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12, 7), 1.0F);
                    float cornerRadius = 14;
                    // Clip, background and border all take a shape built from cornerRadius 14. The
                    // border width is 0.6, and 0.5 is passed with the outline color.
                    g0.o_2 framed = f2.d_2.e(androidx.compose.foundation.a_2.b(f2.a_2.c(rowModifier, G.e_2.b(cornerRadius)), ThemeKt.getSurface1(composer),
                            n0.L_2.a), (float) 0.6, n0.t_2.c(0.5F, ThemeKt.getOutline(composer)), G.e_2.b(cornerRadius));
                    float spacing = 4;
                    // spacing 4 serves as the inner padding and as the gap given to z.l_2.h
                    // between the two chips.
                    g0.o_2 padded = androidx.compose.foundation.layout.a_2.j(framed, spacing);
                    z.T_2 rowPolicy = z.S_2.a(z.l_2.h(spacing), g0.b_2.m, composer, 6);
                    U.r_2 composerImpl = (U.r_2) composer;
                    int rowHash = composerImpl.P;
                    U.j0_2 rowLocals = composerImpl.m();
                    g0.o_2 materialized = g0.a_2.d(composer, padded);
                    E0.j_2.a.getClass();
                    E0.n_2 nodeFactory = E0.i_2.b;
                    composerImpl.Z();
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.i0();
                    }
                    // Same setter order as case 2: policy, locals, hash when O is true or K()
                    // differs, then modifier.
                    U.e_2.X(composer, rowPolicy, E0.i_2.e);
                    U.e_2.X(composer, rowLocals, E0.i_2.d);
                    E0.h_2 setHash = E0.i_2.f;
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), rowHash)) {
                        c.b_2.k(rowHash, composerImpl, rowHash, setHash);
                    }
                    U.e_2.X(composer, materialized, E0.i_2.c);
                    String firstLabel = StringResources.getString(composer, 2131689749);
                    U.d0_2 selectedIndex = (U.d0_2) this.payload;
                    // Selection compares selectedIndex.e() with each chip's index. A value of 0
                    // selects the first chip, 1 the second, and any other value, such as 2, leaves
                    // both unselected.
                    boolean firstSelected = selectedIndex.e() == 0;
                    g0.o_2 firstModifier = z.U_2.a.a(g0.l_2.a, true);
                    // The first chip has its own V key and stored action. A CounterAction of kind
                    // 4 is built only when f(selectedIndex) is true or K() yields U.m_2.a.
                    composerImpl.V(2029633302);
                    boolean firstChanged = composerImpl.f(selectedIndex);
                    Object firstAction = composerImpl.K();
                    if (firstChanged || firstAction == U.m_2.a) {
                        firstAction = new CounterAction(4, selectedIndex);
                        composerImpl.f0(firstAction);
                    }
                    s3.a_2 onFirst = (s3.a_2) firstAction;
                    composerImpl.p(false);
                    StringResources.FilterChip(firstLabel, firstSelected, firstModifier, onFirst, composer, 0);
                    String secondLabel = StringResources.getString(composer, 2131689748);
                    boolean secondSelected = selectedIndex.e() == 1;
                    g0.o_2 secondModifier = z.U_2.a.a(g0.l_2.a, true);
                    // The second chip repeats that pattern with its own key and CounterAction kind
                    // 5.
                    composerImpl.V(2029642166);
                    boolean secondChanged = composerImpl.f(selectedIndex);
                    Object secondAction = composerImpl.K();
                    if (secondChanged || secondAction == U.m_2.a) {
                        secondAction = new CounterAction(5, selectedIndex);
                        composerImpl.f0(secondAction);
                    }
                    s3.a_2 onSecond = (s3.a_2) secondAction;
                    composerImpl.p(false);
                    StringResources.FilterChip(secondLabel, secondSelected, secondModifier, onSecond, composer, 0);
                    // This single p(true) matches the row's Z(), so both chips sit inside the
                    // framed row.
                    composerImpl.p(true);
                    return Unit.INSTANCE;
                }
        }
    }
}
