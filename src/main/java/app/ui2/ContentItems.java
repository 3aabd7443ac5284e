/*
 * Renders one of eight UI pieces chosen by kind, using the two captured objects source and extra,
 * which each branch casts to the type it needs. invoke receives a receiver scope, a composer and
 * an int of change bits; every branch tests those bits first and may skip, otherwise it emits
 * text, buttons, a chip, rows or a card through the composer. Click callbacks are read back with
 * K() and rebuilt only when h or f returns true for one of their inputs or K() returns U.m_2.a;
 * the new object goes to f0. Every path returns Unit.
 */
package app.ui2;

import Q.j3_2;
import Q.p3_2;
import Q.q3_2;

import android.content.Context;

import app.components.ActionButtonsKt;
import app.filters.ChipGroupKt;
import app.navigation.ActionRunnerLambda;
import app.theme.ThemeKt;
import app.airing.AnimeViewModel;
import app.airing.SyncUiState;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no logic beyond the switch in invoke, so adding a kind means adding both a case there and
 * constructor calls whose source and extra types match that case.
 */
public final class ContentItems implements s3.f_2 {
    /**
     * Second captured value, cast per kind: a URL string for 0, an Integer for 1, callbacks for 2
     * and 3, a string for 4, a U.d0_2 for 5, and a U.Z_2 for 6 and the default.
     */
    public final Object extra;
    /**
     * Chooses the branch of invoke; 0 to 6 have their own cases and any other value, such as 7,
     * runs the default label branch.
     */
    public final int kind;
    /**
     * First captured value, cast per kind: a Context for 0, a nullable Integer for 1, a callback
     * for 2, a List for 3 and 5, a view model for 4, a list of f3.i_2 for 6, and a U.Z_2 holding
     * SyncUiState for the default.
     */
    public final Object source;

    /**
     * Nothing ties source and extra to kind here, so a mismatch only surfaces as a
     * ClassCastException when invoke runs that branch.
     */
    public ContentItems(Object source, int kind, Object extra) {
        this.kind = kind;
        this.source = source;
        this.extra = extra;
    }

    /**
     * Shortcut for the card branch: kind is fixed at 4, the string becomes extra and the view
     * model becomes source, matching the casts made in that case.
     */
    public ContentItems(String str, AnimeViewModel viewModel) {
        this.kind = 4;
        this.extra = str;
        this.source = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object $composer, Object num) {
        int $dirty;
        s3.a_2 onClick;
        s3.a_2 onClick2;
        s3.a_2 onClick3;
        s3.a_2 onClick4;
        int $dirty2;
        String string;
        switch (this.kind) {
            case 0:
                A.c_2 $this$item = (A.c_2) o;
                U.r_2 $composer2 = (U.r_2) $composer;
                int intValue = ((Number) num).intValue();
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                $dirty = intValue;
                // Skip recomposition when the inputs are unchanged
                if (($dirty & 17) == 16 && $composer2.B()) {
                    $composer2.O();
                } else {
                    $composer2.V(270689255);
                    // The OpenUrlAction is rebuilt when h(context) or f(url) returns true or K()
                    // returns U.m_2.a; otherwise the object from K() is reused as the click
                    // handler.
                    Context this_$iv = (Context) source;
                    boolean contextChanged = $composer2.h(this_$iv);
                    String url = (String) extra;
                    boolean invalid$iv = contextChanged | $composer2.f(url);
                    Object it$iv = $composer2.K();
                    if (invalid$iv || it$iv == U.m_2.a) {
                        it$iv = new OpenUrlAction(this_$iv, url, 1);
                        $composer2.f0(it$iv);
                    }
                    onClick = (s3.a_2) it$iv;
                    // Closes the V call above; every V in this method is followed by one p(false)
                    // before its branch ends.
                    $composer2.p(false);
                    // The same 12 feeds both the G.e_2.b shape and the z.N padding, so changing
                    // horizontalPadding changes both; z.N receives 12, 6, 12, 6.
                    float horizontalPadding = 12;
                    G.d_2 buttonShape = G.e_2.b(horizontalPadding);
                    float verticalPadding = 6;
                    Q.G0.d(onClick, null, false, buttonShape, null, null, null, new z.N(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), null, ScreenLambdas.lambdaB, $composer2,
                            817889280, 374);
                    break;
                }
                break;
            case 1:
                z.U_2 $this$TextButton = (z.U_2) o;
                U.r_2 $composer3 = (U.r_2) $composer;
                int intValue2 = ((Number) num).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                $dirty = intValue2;
                if (($dirty & 17) == 16 && $composer3.B()) {
                    $composer3.O();
                } else {
                    // A non-null source wins and is the sole format argument for the first id;
                    // only when source is null is extra cast to Integer and used with the second
                    // id, so extra is never read when source is set.
                    Integer num2 = (Integer) source;
                    if (num2 != null) {
                        $composer3.V(-1442687385);
                        string = W3.m_2.p0(2131689567, new Object[]{num2}, $composer3);
                        $composer3.p(false);
                    } else {
                        $composer3.V(-1442684694);
                        string = W3.m_2.p0(2131689568, new Object[]{(Integer) extra}, $composer3);
                        $composer3.p(false);
                    }
                    j3_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 0, 0, 131070);
                    break;
                }
                break;
            case 2:
                A.c_2 $this$item2 = (A.c_2) o;
                // Here the composer is typed U.n_2 and is cast to U.r_2 only for the skip test, so
                // ActionButtons receives it uncast.
                U.n_2 $composer4 = (U.n_2) $composer;
                int intValue3 = ((Number) num).intValue();
                Intrinsics.checkNotNullParameter($this$item2, "$this$item");
                $dirty = intValue3;
                U.r_2 skipping;
                if (($dirty & 17) == 16 && (skipping = (U.r_2) $composer4).B()) {
                    skipping.O();
                } else {
                    // source and extra are both cast to s3.a_2 and passed in that order, so
                    // swapping them swaps the two actions.
                    ActionButtonsKt.ActionButtons((s3.a_2) source, (s3.a_2) extra, $composer4, 0);
                    break;
                }
                break;
            case 3:
                A.c_2 $this$item3 = (A.c_2) o;
                U.r_2 $composer5 = (U.r_2) $composer;
                int $dirty3 = ((Number) num).intValue();
                Intrinsics.checkNotNullParameter($this$item3, "$this$item");
                $dirty2 = $dirty3;
                if (($dirty2 & 17) == 16 && $composer5.B()) {
                    $composer5.O();
                } else {
                    // Content padding is built from 16 and 0.0F, and z.l_2.h(10) is the
                    // arrangement passed on to W3.d_2.f.
                    z.N contentPadding = androidx.compose.foundation.layout.a_2.b(16, 0.0F, 2);
                    z.i_2 arrangement = z.l_2.h(10);
                    $composer5.V(1249178326);
                    List items = (List) source;
                    // LazyItemsContent is rebuilt when h(items) or f(onSelect) returns true or K()
                    // returns U.m_2.a, and the result is used as the row content.
                    boolean itemsChanged = $composer5.h(items);
                    // extra is read as s3.c_2 here but cast to functions.DetailActions when
                    // building LazyItemsContent, so it must be of that class or the cast throws.
                    s3.c_2 onSelect = (s3.c_2) extra;
                    boolean invalid$iv2 = itemsChanged | $composer5.f(onSelect);
                    Object it$iv2 = $composer5.K();
                    if (invalid$iv2 || it$iv2 == U.m_2.a) {
                        it$iv2 = new LazyItemsContent(items, (functions.DetailActions) onSelect, 0);
                        $composer5.f0(it$iv2);
                    }
                    s3.c_2 rowContent = (s3.c_2) it$iv2;
                    $composer5.p(false);
                    W3.d_2.f(null, null, contentPadding, false, arrangement, null, null, false, rowContent, $composer5, 24960, 235);
                    break;
                }
                break;
            case 4:
                A.c_2 $this$item4 = (A.c_2) o;
                U.r_2 $composer6 = (U.r_2) $composer;
                int intValue4 = ((Number) num).intValue();
                Intrinsics.checkNotNullParameter($this$item4, "$this$item");
                $dirty = intValue4;
                if (($dirty & 17) == 16 && $composer6.B()) {
                    $composer6.O();
                } else {
                    g0.l_2 companion = g0.l_2.a;
                    float outerPadding = 16;
                    g0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.j(companion, outerPadding), 1.0F);
                    // outerPadding is passed twice, first and last in the modifier chain, and
                    // cornerRadius goes to G.e_2.b for both the clip and the border shape, so each
                    // change moves both places at once.
                    float cornerRadius = 18;
                    // Clipped card with background and a thin translucent border
                    g0.o_2 cardModifier = androidx.compose.foundation.layout.a_2.j(f2.d_2.e(androidx.compose.foundation.a_2.b(f2.a_2.c(fillWidth,
                            G.e_2.b(cornerRadius)), ThemeKt.getSurface1($composer6), n0.L_2.a), (float) 0.6, n0.t_2.c(0.4F, ThemeKt.getPrimaryAccent($composer6)),
                            G.e_2.b(cornerRadius)), outerPadding);
                    z.v_2 columnMeasurePolicy = z.t_2.a(z.l_2.c, g0.b_2.p, $composer6, 0);
                    int compoundKeyHash = $composer6.P;
                    U.j0_2 localMap = $composer6.m();
                    g0.o_2 materializedModifier = g0.a_2.d($composer6, cardModifier);
                    E0.j_2.a.getClass();
                    E0.n_2 factory = E0.i_2.b;
                    // This Z() pairs with the p(true) at the end of the branch; the text, the
                    // z.e_2.a call and the button are all emitted between them.
                    $composer6.Z();
                    if ($composer6.O) {
                        $composer6.l(factory);
                    } else {
                        $composer6.i0();
                    }
                    U.e_2.X($composer6, columnMeasurePolicy, E0.i_2.e);
                    U.e_2.X($composer6, localMap, E0.i_2.d);
                    E0.h_2 setCompositeKeyHash = E0.i_2.f;
                    // The key hash is written only when O is true or K() no longer equals
                    // compoundKeyHash.
                    if ($composer6.O || !Intrinsics.areEqual($composer6.K(), compoundKeyHash)) {
                        c.b_2.k(compoundKeyHash, $composer6, compoundKeyHash, setCompositeKeyHash);
                    }
                    U.e_2.X($composer6, materializedModifier, E0.i_2.c);
                    // extra is the only format argument for this id; the text takes the accent
                    // color and the k_2 style from the typography local.
                    String str = W3.m_2.p0(2131689548, new Object[]{(String) extra}, $composer6);
                    long textColor = ThemeKt.getPrimaryAccent($composer6);
                    U.T0_2 typographyLocal = q3_2.a;
                    j3_2.b(str, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((p3_2) $composer6.k(typographyLocal)).k_2, $composer6, 0, 0, 65530);
                    z.e_2.a($composer6, androidx.compose.foundation.layout.c_2.e(companion, 10));
                    $composer6.V(1748296263);
                    AnimeViewModel viewModel = (AnimeViewModel) source;
                    // OnClickCallback(viewModel, 3) is rebuilt only when h(viewModel) returns true
                    // or K() returns U.m_2.a.
                    boolean invalid$iv3 = $composer6.h(viewModel);
                    Object it$iv3 = $composer6.K();
                    if (invalid$iv3 || it$iv3 == U.m_2.a) {
                        it$iv3 = new OnClickCallback(viewModel, 3);
                        $composer6.f0(it$iv3);
                    }
                    onClick2 = (s3.a_2) it$iv3;
                    $composer6.p(false);
                    Q.G0.b(onClick2, null, false, null, null, null, null, null, null, ItemLambdas.lambdaE, $composer6, 805306368, 510);
                    $composer6.p(true);
                    break;
                }
                break;
            case 5:
                A.c_2 $this$item5 = (A.c_2) o;
                U.r_2 $composer7 = (U.r_2) $composer;
                int intValue5 = ((Number) num).intValue();
                Intrinsics.checkNotNullParameter($this$item5, "$this$item");
                $dirty = intValue5;
                if (($dirty & 17) == 16 && $composer7.B()) {
                    $composer7.O();
                } else {
                    // source must hold Number elements whose int values are summed, e.g. [3, 4]
                    // gives 7; an empty list gives 0, a null element throws, and a sum past
                    // Integer.MAX_VALUE wraps negative.
                    String string2 = W3.m_2.q0($composer7, 2131689610);
                    Iterable $this$sum$iv = (List) source;
                    Intrinsics.checkNotNullParameter($this$sum$iv, "<this>");
                    int i = 0;
                    for (Number it$iv4 : (Iterable<Number>) $this$sum$iv) {
                        i += it$iv4.intValue();
                    }
                    U.d0_2 this_$iv2 = (U.d0_2) extra;
                    // -1 means no single entry is selected
                    boolean allSelected = this_$iv2.e() == -1;
                    $composer7.V(447540757);
                    // The CounterAction depends only on extra: it is rebuilt when f(extra) returns
                    // true or K() returns U.m_2.a.
                    boolean invalid$iv4 = $composer7.f(this_$iv2);
                    Object it$iv5 = $composer7.K();
                    if (invalid$iv4 || it$iv5 == U.m_2.a) {
                        it$iv5 = new CounterAction(3, this_$iv2);
                        $composer7.f0(it$iv5);
                    }
                    onClick3 = (s3.a_2) it$iv5;
                    $composer7.p(false);
                    // The label, the literal "7", the sum and the selection flag go to CountChip;
                    // the "7" stays fixed whatever the list holds.
                    ChipGroupKt.CountChip(string2, "7", i, allSelected, onClick3, $composer7, 48);
                    break;
                }
                break;
            case 6:
                z.w_2 $this$CardSurface = (z.w_2) o;
                U.n_2 $composer8 = (U.n_2) $composer;
                int intValue6 = ((Number) num).intValue();
                Intrinsics.checkNotNullParameter($this$CardSurface, "$this$CardSurface");
                $dirty = intValue6;
                U.r_2 skipping2;
                if (($dirty & 17) == 16 && (skipping2 = (U.r_2) $composer8).B()) {
                    skipping2.O();
                } else {
                    // Each f3.i_2 in source yields one row: d is the key string compared with the
                    // selection and e is the label id; an empty list emits no rows.
                    for (f3.i_2 it2 : (List<f3.i_2>) source) {
                        String selected = (String) it2.d;
                        int labelRes = ((Number) it2.e).intValue();
                        g0.l_2 companion2 = g0.l_2.a;
                        g0.o_2 clipped = f2.a_2.c(androidx.compose.foundation.layout.c_2.c(companion2, 1.0F), G.e_2.b(12));
                        U.r_2 rowComposer = (U.r_2) $composer8;
                        rowComposer.V(-901386173);
                        // The lambda captures extra, but only f(selected) and the U.m_2.a marker
                        // decide whether it is rebuilt; a new extra alone does not trigger it.
                        boolean invalid$iv5 = rowComposer.f(selected);
                        Object it$iv6 = rowComposer.K();
                        U.Z_2 selection = (U.Z_2) extra;
                        if (invalid$iv5 || it$iv6 == U.m_2.a) {
                            it$iv6 = new ActionRunnerLambda(selected, 12, selection);
                            rowComposer.f0(it$iv6);
                        }
                        onClick4 = (s3.a_2) it$iv6;
                        rowComposer.p(false);
                        g0.o_2 clickable = androidx.compose.foundation.a_2.f(clipped, false, null, null, onClick4, 7);
                        float rowPadding = 8;
                        g0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.l(clickable, 0.0F, rowPadding, 1);
                        g0.f_2 verticalAlignment = g0.b_2.n;
                        z.T_2 rowMeasurePolicy = z.S_2.a(z.l_2.a, verticalAlignment, rowComposer, 48);
                        int compoundKeyHash2 = rowComposer.P;
                        U.j0_2 localMap2 = rowComposer.m();
                        g0.o_2 materializedModifier2 = g0.a_2.d(rowComposer, rowModifier);
                        E0.j_2.a.getClass();
                        E0.n_2 factory2 = E0.i_2.b;
                        // Emit the row layout node
                        rowComposer.Z();
                        if (rowComposer.O) {
                            rowComposer.l(factory2);
                        } else {
                            rowComposer.i0();
                        }
                        U.e_2.X(rowComposer, rowMeasurePolicy, E0.i_2.e);
                        U.e_2.X(rowComposer, localMap2, E0.i_2.d);
                        E0.h_2 setCompositeKeyHash2 = E0.i_2.f;
                        if (rowComposer.O || !Intrinsics.areEqual(rowComposer.K(), compoundKeyHash2)) {
                            c.b_2.k(compoundKeyHash2, rowComposer, compoundKeyHash2, setCompositeKeyHash2);
                        }
                        U.e_2.X(rowComposer, materializedModifier2, E0.i_2.c);
                        // The first argument is true only for the row whose key equals the current
                        // selection value; Intrinsics.areEqual also accepts null, so a null value
                        // matches only a null key.
                        Q.V1_2.a(Intrinsics.areEqual((String) selection.getValue(), selected), null, false, null, null, rowComposer, 48);
                        z.e_2.a(rowComposer, androidx.compose.foundation.layout.c_2.n(companion2, rowPadding));
                        j3_2.b(W3.m_2.q0(rowComposer, labelRes), null, ThemeKt.getTextLow(rowComposer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((p3_2) rowComposer.k(q3_2.a)).k_2, rowComposer, 0, 0, 65530);
                        // Closes this row's node; Z() and p(true) run once per element, so each
                        // row is opened and closed before the next.
                        rowComposer.p(true);
                    }
                    break;
                }
                break;
            // Reached for any kind other than 0 to 6.
            default:
                z.U_2 $this$Button = (z.U_2) o;
                U.r_2 $composer9 = (U.r_2) $composer;
                int intValue7 = ((Number) num).intValue();
                Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                $dirty = intValue7;
                if (($dirty & 17) == 16 && $composer9.B()) {
                    $composer9.O();
                } else {
                    String string3;
                    // The checks run in order: syncing wins, then W3.m_2.G(extra), else the third
                    // id; when syncing is true, extra is never read.
                    if (((SyncUiState) ((U.Z_2) source).getValue()).syncing) {
                        $composer9.V(855412367);
                        string3 = W3.m_2.q0($composer9, 2131689547);
                        $composer9.p(false);
                    } else if (W3.m_2.G((U.Z_2) extra)) {
                        $composer9.V(855414782);
                        string3 = W3.m_2.q0($composer9, 2131689551);
                        $composer9.p(false);
                    } else {
                        $composer9.V(855417200);
                        string3 = W3.m_2.q0($composer9, 2131689848);
                        $composer9.p(false);
                    }
                    j3_2.b(string3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer9, 0, 0, 131070);
                    break;
                }
                break;
        }
        // Unit is returned for every kind, whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
