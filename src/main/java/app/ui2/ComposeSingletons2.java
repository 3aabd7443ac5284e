/*
 * Thirty constant callbacks share this one class, and the integer `kind` fixed at construction
 * picks the branch that `invoke` runs. Every branch casts its first argument to `Composer` and its
 * second to `Number`, then either makes one call or, when the flag test fails, calls `O()` on the
 * composer. Branches that call `TextKt.b` pass a string looked up through
 * `StringResources.stringResource`. Branches that call `Q.B0.a` pass a vector taken from
 * `ScreenKt`, `ChipGroupKt` or `UiHelpers`, except kind 16, which builds its vector inline and
 * caches it in the static `StringResources.historyIcon`. Apart from that cache, instances hold no
 * state besides `kind`, so each constant can be reused by every caller.
 */
package app.ui2;

import Q.TextKt;
import Q.p3_2;
import Q.q3_2;
import app.chips.ChipGroupKt;
import app.screen.ScreenKt;
import app.theme.ThemeKt;
import app.ui.StringResources;
import app.ui.UiHelpers;
import U.Composer;
import U.ComposerImpl;
import kotlin.Unit;

public final class ComposeSingletons2 implements s3.e_2 {

    /**
     * Selects the branch in `invoke`. Values 0 to 28 have their own case; every other value falls
     * to the default branch, including 29 (`plainText5`) and any number outside the declared
     * constants.
     */
    public final int kind;

    /**
     * The constants are declared out of numeric order, and only the number passed here ties a name
     * to a branch. Reordering or renaming fields changes nothing, but editing the number makes the
     * field run a different case.
     */
    public static final ComposeSingletons2 coloredText = new ComposeSingletons2(15);

    /**
     * Kind 16 is the only branch that builds its vector itself rather than fetching a prebuilt one
     * from a getter.
     */
    public static final ComposeSingletons2 historyIcon = new ComposeSingletons2(16);

    public static final ComposeSingletons2 altStyledText2 = new ComposeSingletons2(17);

    public static final ComposeSingletons2 plainIcon2 = new ComposeSingletons2(18);

    public static final ComposeSingletons2 altStyledText3 = new ComposeSingletons2(19);

    public static final ComposeSingletons2 altStyledText4 = new ComposeSingletons2(20);

    public static final ComposeSingletons2 actionIcon2 = new ComposeSingletons2(21);

    public static final ComposeSingletons2 closeIcon5 = new ComposeSingletons2(22);

    public static final ComposeSingletons2 closeIcon6 = new ComposeSingletons2(23);

    public static final ComposeSingletons2 closeIcon7 = new ComposeSingletons2(24);

    public static final ComposeSingletons2 closeIcon8 = new ComposeSingletons2(25);

    public static final ComposeSingletons2 altStyledText5 = new ComposeSingletons2(26);

    public static final ComposeSingletons2 plainText4 = new ComposeSingletons2(27);

    public static final ComposeSingletons2 styledText3 = new ComposeSingletons2(28);

    public static final ComposeSingletons2 plainText5 = new ComposeSingletons2(29);

    /**
     * Kinds 0, 1 and 8 (`labeledIcon1`, `labeledIcon2`, `labeledIcon3`) run identical branch
     * bodies, so changing one leaves the other two as they were unless all three are edited.
     */
    public static final ComposeSingletons2 labeledIcon1 = new ComposeSingletons2(0);

    public static final ComposeSingletons2 labeledIcon2 = new ComposeSingletons2(1);

    public static final ComposeSingletons2 styledText1 = new ComposeSingletons2(2);

    public static final ComposeSingletons2 plainText1 = new ComposeSingletons2(3);

    public static final ComposeSingletons2 plainText2 = new ComposeSingletons2(4);

    public static final ComposeSingletons2 styledText2 = new ComposeSingletons2(5);

    public static final ComposeSingletons2 plainIcon1 = new ComposeSingletons2(6);

    public static final ComposeSingletons2 actionIcon1 = new ComposeSingletons2(7);

    public static final ComposeSingletons2 labeledIcon3 = new ComposeSingletons2(8);

    public static final ComposeSingletons2 plainText3 = new ComposeSingletons2(9);

    public static final ComposeSingletons2 closeIcon1 = new ComposeSingletons2(10);

    public static final ComposeSingletons2 closeIcon2 = new ComposeSingletons2(11);

    public static final ComposeSingletons2 closeIcon3 = new ComposeSingletons2(12);

    public static final ComposeSingletons2 altStyledText1 = new ComposeSingletons2(13);

    public static final ComposeSingletons2 closeIcon4 = new ComposeSingletons2(14);

    /**
     * No range check is made. Any int is accepted, and values without a matching case are handled
     * by the default branch rather than failing.
     */
    public ComposeSingletons2(int i) {
        this.kind = i;
    }

    // Each case draws only when the change flags do not allow skipping; otherwise the group is skipped.
    @Override 
    public final Object invoke(Object a, Object b) {
        // Only the kind 10–14 and 22–25 branches and the kind 16 branch use `mod`. They pass it
        // through `androidx.compose.foundation.layout.c_2.j` with 14, or with 15 for kind 16.
        var mod = g0.l_2.a;
        // Every branch returns this same value, so a caller gets `Unit` whether the branch made
        // its call or took the `O()` path.
        var v = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) a;
                // Only the low two bits of the second argument are tested. For example, b = 6
                // gives 6 & 3 = 2, so `B()` decides the path; b = 3 or b = 0 gives a value other
                // than 2, so the call is made without consulting `B()`. A non-`Number` argument
                // throws a `ClassCastException` here.
                if ((((Number) b).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    // Passes the `ScreenKt` labeled-icon vector, a string resource as the second
                    // argument and the `ThemeKt.getTextLow` colour as the fourth. The branches
                    // that pass a string here also pass 0 as the first trailing integer, unlike
                    // the null-description branches below.
                    Q.B0.a(ScreenKt.getLabeledIcon(), StringResources.stringResource(composer, 2131689523), null, ThemeKt.getTextLow(composer), composer, 0, 4);
                } else {
                    ((ComposerImpl) composer).O();
                }
                return v;
            }
            case 1: {
                Composer composer = (Composer) a;
                if ((((Number) b).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    // Same body as kind 0.
                    Q.B0.a(ScreenKt.getLabeledIcon(), StringResources.stringResource(composer, 2131689523), null, ThemeKt.getTextLow(composer), composer, 0, 4);
                } else {
                    ((ComposerImpl) composer).O();
                }
                return v;
            }
            case 2: {
                Composer composer = (Composer) a;
                if ((((Number) b).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    // The last argument before `composer` is field `l` of the `p3_2` value read
                    // from the composer with `q3_2.a`. Kinds 2, 5 and 28 use field `l`; kinds 13,
                    // 15, 17, 19, 20 and 26 use field `o`.
                    TextKt.b(StringResources.stringResource(composer, 2131689736), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((p3_2) ((ComposerImpl) composer).k(q3_2.a)).l, composer, 0, 0, 65534);
                } else {
                    ((ComposerImpl) composer).O();
                }
                return v;
            }
            case 3: {
                Composer composer = (Composer) a;
                if ((((Number) b).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    // Here that argument is null instead of a style, and the final integer is
                    // 131070 instead of 65534. Across this switch, text branches that pass a style
                    // use 65534 (or 65530 for kind 15) and those passing null use 131070, so a
                    // copied branch should keep the two matched.
                    TextKt.b(StringResources.stringResource(composer, 2131689566), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    ((ComposerImpl) composer).O();
                }
                return v;
            }
            case 4: {
                Composer composer = (Composer) a;
                if ((((Number) b).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    // Same shape as kind 3, differing only in the resource id.
                    TextKt.b(StringResources.stringResource(composer, 2131689759), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    ((ComposerImpl) composer).O();
                }
                return v;
            }
            case 5: {
                Composer composer = (Composer) a;
                if ((((Number) b).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    // Same shape as kind 2, with field `l`, differing only in the resource id.
                    TextKt.b(StringResources.stringResource(composer, 2131689651), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((p3_2) ((ComposerImpl) composer).k(q3_2.a)).l, composer, 0, 0, 65534);
                } else {
                    ((ComposerImpl) composer).O();
                }
                return v;
            }
            case 6: {
                Composer composer = (Composer) a;
                if ((((Number) b).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    // Unlike kinds 0, 1 and 8, this branch passes null as the second argument and
                    // 48 instead of 0 as the first trailing integer. Kind 18 repeats this body
                    // exactly.
                    Q.B0.a(ScreenKt.getPlainIcon(), null, null, ThemeKt.getTextLow(composer), composer, 48, 4);
                } else {
                    ((ComposerImpl) composer).O();
                }
                return v;
            }
            case 7: {
                Composer composer = (Composer) a;
                if ((((Number) b).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    // The only branches using the `ChipGroupKt` vector and the
                    // `ThemeKt.getPrimaryAccent` colour are kinds 7 and 21, which are identical.
                    Q.B0.a(ChipGroupKt.getActionIcon(), StringResources.stringResource(composer, 2131689542), null, ThemeKt.getPrimaryAccent(composer), composer, 0, 4);
                } else {
                    ((ComposerImpl) composer).O();
                }
                return v;
            }
            case 8: {
                Composer composer = (Composer) a;
                if ((((Number) b).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    // Same body as kinds 0 and 1.
                    Q.B0.a(ScreenKt.getLabeledIcon(), StringResources.stringResource(composer, 2131689523), null, ThemeKt.getTextLow(composer), composer, 0, 4);
                } else {
                    ((ComposerImpl) composer).O();
                }
                return v;
            }
            case 9: {
                Composer composer = (Composer) a;
                if ((((Number) b).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    // Same shape as kinds 3 and 4, with a different resource id.
                    TextKt.b(StringResources.stringResource(composer, 2131689778), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    ((ComposerImpl) composer).O();
                }
                return v;
            }
            case 10: {
                Composer composer = (Composer) a;
                if ((((Number) b).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    // This branch passes null as the second argument, a modifier built from `mod`
                    // and 14 as the third, and 0L instead of a theme colour. Its trailing integers
                    // are 432 and 8, where the coloured-icon branches pass 4. Kinds 10, 11, 12, 14
                    // and 22 to 25 all share this exact body.
                    Q.B0.a(UiHelpers.getCloseIcon(), null, androidx.compose.foundation.layout.c_2.j(mod, 14), 0L, composer, 432, 8);
                } else {
                    ((ComposerImpl) composer).O();
                }
                return v;
            }
            case 11: {
                Composer composer = (Composer) a;
                if ((((Number) b).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    Q.B0.a(UiHelpers.getCloseIcon(), null, androidx.compose.foundation.layout.c_2.j(mod, 14), 0L, composer, 432, 8);
                } else {
                    ((ComposerImpl) composer).O();
                }
                return v;
            }
            case 12: {
                Composer composer = (Composer) a;
                if ((((Number) b).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    Q.B0.a(UiHelpers.getCloseIcon(), null, androidx.compose.foundation.layout.c_2.j(mod, 14), 0L, composer, 432, 8);
                } else {
                    ((ComposerImpl) composer).O();
                }
                return v;
            }
            case 13: {
                Composer composer = (Composer) a;
                if ((((Number) b).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    // Field `o` of the same `p3_2` value is used here, rather than field `l` as in
                    // kinds 2, 5 and 28.
                    TextKt.b(StringResources.stringResource(composer, 2131689614), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((p3_2) ((ComposerImpl) composer).k(q3_2.a)).o, composer, 0, 0, 65534);
                } else {
                    ((ComposerImpl) composer).O();
                }
                return v;
            }
            case 14: {
                Composer composer = (Composer) a;
                if ((((Number) b).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    Q.B0.a(UiHelpers.getCloseIcon(), null, androidx.compose.foundation.layout.c_2.j(mod, 14), 0L, composer, 432, 8);
                } else {
                    ((ComposerImpl) composer).O();
                }
                return v;
            }
            case 15: {
                Composer composer = (Composer) a;
                if ((((Number) b).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    // This is the only branch that calls `TextKt.b` with a non-zero third
                    // argument, the `ThemeKt.getTextLow` colour. Its final integer is 65530, which
                    // differs from the usual 65534 by exactly the bit with value 4.
                    TextKt.b(StringResources.stringResource(composer, 2131689541), null, ThemeKt.getTextLow(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((p3_2) ((ComposerImpl) composer).k(q3_2.a)).o, composer, 0, 0, 65530);
                } else {
                    ((ComposerImpl) composer).O();
                }
                return v;
            }
            case 16: {
                Composer composer = (Composer) a;
                if ((((Number) b).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    // Reads the static cache shared by every kind-16 invocation. The local name
                    // aside, it holds the vector built below, or null before the first build.
                    var errorIcon = StringResources.historyIcon;
                    // The vector is built once and cached for later compositions.
                    if (errorIcon == null) {
                        // The name string and the `false` flag are passed to `t0.d_2` unchanged.
                        // The result reaches the cache only after `icon.b()` further down.
                        var icon = new t0.d_2("Filled.History", false);
                        int i = t0.z_2.a;
                        n0.T_2 fill = new n0.T_2(n0.t_2.b);
                        N3.q_2 path = new N3.q_2(4);
                        // The coordinate calls form two groups, each ending in `h()`; the second
                        // group starts at `p(12, 8)`. All of them must run before `path.d` is
                        // handed over below, or the handed-over data would lack them.
                        path.p(13.0F, 3.0F);
                        path.j(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                        path.n(1.0F, 12.0F);
                        path.o(3.89F, 3.89F);
                        path.o(0.07F, 0.14F);
                        path.n(9.0F, 12.0F);
                        path.n(6.0F, 12.0F);
                        path.j(0.0F, -3.87F, 3.13F, -7.0F, 7.0F, -7.0F);
                        path.r(7.0F, 3.13F, 7.0F, 7.0F);
                        path.r(-3.13F, 7.0F, -7.0F, 7.0F);
                        path.j(-1.93F, 0.0F, -3.68F, -0.79F, -4.94F, -2.06F);
                        path.o(-1.42F, 1.42F);
                        path.i(8.27F, 19.99F, 10.51F, 21.0F, 13.0F, 21.0F);
                        path.j(4.97F, 0.0F, 9.0F, -4.03F, 9.0F, -9.0F);
                        path.r(-4.03F, -9.0F, -9.0F, -9.0F);
                        path.h();
                        path.p(12.0F, 8.0F);
                        path.u(5.0F);
                        path.o(4.28F, 2.54F);
                        path.o(0.72F, -1.21F);
                        path.o(-3.5F, -2.08F);
                        path.n(13.5F, 8.0F);
                        path.n(12.0F, 8.0F);
                        path.h();
                        // This call must come before `icon.b()`: the value stored in the cache is
                        // produced from `icon` after `path.d` and `fill` have been handed to it.
                        t0.d_2.a(icon, path.d, 0, fill);
                        errorIcon = icon.b();
                        // Once this is set, later kind-16 calls skip the whole build block and
                        // reuse the same object.
                        StringResources.historyIcon = errorIcon;
                    }
                    // Uses 15 with `mod` where the close-icon branches use 14; the other arguments
                    // match theirs.
                    Q.B0.a(errorIcon, null, androidx.compose.foundation.layout.c_2.j(mod, 15), 0L, composer, 432, 8);
                } else {
                    ((ComposerImpl) composer).O();
                }
                return v;
            }
            case 17: {
                Composer composer = (Composer) a;
                if ((((Number) b).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    // Kinds 17, 19 and 20 have identical bodies: the same resource id and style
                    // field `o`.
                    TextKt.b(StringResources.stringResource(composer, 2131689610), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((p3_2) ((ComposerImpl) composer).k(q3_2.a)).o, composer, 0, 0, 65534);
                } else {
                    ((ComposerImpl) composer).O();
                }
                return v;
            }
            case 18: {
                Composer composer = (Composer) a;
                if ((((Number) b).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    // Same body as kind 6.
                    Q.B0.a(ScreenKt.getPlainIcon(), null, null, ThemeKt.getTextLow(composer), composer, 48, 4);
                } else {
                    ((ComposerImpl) composer).O();
                }
                return v;
            }
            case 19: {
                Composer composer = (Composer) a;
                if ((((Number) b).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    TextKt.b(StringResources.stringResource(composer, 2131689610), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((p3_2) ((ComposerImpl) composer).k(q3_2.a)).o, composer, 0, 0, 65534);
                } else {
                    ((ComposerImpl) composer).O();
                }
                return v;
            }
            case 20: {
                Composer composer = (Composer) a;
                if ((((Number) b).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    TextKt.b(StringResources.stringResource(composer, 2131689610), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((p3_2) ((ComposerImpl) composer).k(q3_2.a)).o, composer, 0, 0, 65534);
                } else {
                    ((ComposerImpl) composer).O();
                }
                return v;
            }
            case 21: {
                Composer composer = (Composer) a;
                if ((((Number) b).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    // Same body as kind 7.
                    Q.B0.a(ChipGroupKt.getActionIcon(), StringResources.stringResource(composer, 2131689542), null, ThemeKt.getPrimaryAccent(composer), composer, 0, 4);
                } else {
                    ((ComposerImpl) composer).O();
                }
                return v;
            }
            case 22: {
                Composer composer = (Composer) a;
                if ((((Number) b).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    // Kinds 22 to 25 repeat the kind-10 close-icon body.
                    Q.B0.a(UiHelpers.getCloseIcon(), null, androidx.compose.foundation.layout.c_2.j(mod, 14), 0L, composer, 432, 8);
                } else {
                    ((ComposerImpl) composer).O();
                }
                return v;
            }
            case 23: {
                Composer composer = (Composer) a;
                if ((((Number) b).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    Q.B0.a(UiHelpers.getCloseIcon(), null, androidx.compose.foundation.layout.c_2.j(mod, 14), 0L, composer, 432, 8);
                } else {
                    ((ComposerImpl) composer).O();
                }
                return v;
            }
            case 24: {
                Composer composer = (Composer) a;
                if ((((Number) b).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    Q.B0.a(UiHelpers.getCloseIcon(), null, androidx.compose.foundation.layout.c_2.j(mod, 14), 0L, composer, 432, 8);
                } else {
                    ((ComposerImpl) composer).O();
                }
                return v;
            }
            case 25: {
                Composer composer = (Composer) a;
                if ((((Number) b).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    Q.B0.a(UiHelpers.getCloseIcon(), null, androidx.compose.foundation.layout.c_2.j(mod, 14), 0L, composer, 432, 8);
                } else {
                    ((ComposerImpl) composer).O();
                }
                return v;
            }
            case 26: {
                Composer composer = (Composer) a;
                if ((((Number) b).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    // Same shape as kind 17, with a different resource id.
                    TextKt.b(StringResources.stringResource(composer, 2131689627), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((p3_2) ((ComposerImpl) composer).k(q3_2.a)).o, composer, 0, 0, 65534);
                } else {
                    ((ComposerImpl) composer).O();
                }
                return v;
            }
            case 27: {
                Composer composer = (Composer) a;
                if ((((Number) b).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    // Same shape as kinds 3, 4 and 9, using its own resource id.
                    TextKt.b(StringResources.stringResource(composer, 2131689516), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    ((ComposerImpl) composer).O();
                }
                return v;
            }
            case 28: {
                Composer composer = (Composer) a;
                if ((((Number) b).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    // Same shape as kinds 2 and 5, with style field `l` and its own resource id.
                    TextKt.b(StringResources.stringResource(composer, 2131689515), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((p3_2) ((ComposerImpl) composer).k(q3_2.a)).l, composer, 0, 0, 65534);
                } else {
                    ((ComposerImpl) composer).O();
                }
                return v;
            }
            // Reached by kind 29 and by any value not listed above, so an unexpected `kind` still
            // produces this text rather than an exception.
            default: {
                Composer composer = (Composer) a;
                if ((((Number) b).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    TextKt.b(StringResources.stringResource(composer, 2131689819), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    ((ComposerImpl) composer).O();
                }
                return v;
            }
        }
    }
}
