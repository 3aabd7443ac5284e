/*
 * Turns ThemeSettings into two linked results: an app ThemeColors and a Material 3 scheme of type
 * Z_2. SenpaiTheme works out useDark from the configuration's night bit and the settings' mode. It
 * then either builds both results from the system's dynamic colors or picks one of six fixed
 * palettes through pickScheme and derives a scheme from that palette. Next it keeps an
 * EdgeToEdgeEffect cached for the current view and dark flag, binds the chosen ThemeColors to
 * localColors and renders content inside TextStyleLambda. The get* helpers let descendants read
 * single fields back from localColors.
 */
package app.theme;

import app.lambdas.LocalPolicy;

import D3.v_2;

import Q.G0;
import Q.Y_2;
import Q.Z_2;
import Q.b0_2;
import Q.o3_2;

import U.T0_2;
import U.e_2;
import U.m_2;
import U.n_2;
import U.o0_2;
import U.r_2;

import app.settings.ThemeSettings;

import app.ui2.ComposeWrapper;
import app.ui2.TextStyleLambda;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import f3.i_2;

import g3.o_2;

import java.util.List;

import n0.E_2;
import n0.L_2;
import n0.t_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The root of the Compose tree: resolves [ThemeSettings] into a Material 3
 * color scheme plus the app-level [ThemeColors], provides the colors to every
 * descendant via [localColors], and keeps the system bar icons in step with
 * the theme.
 */
public abstract class ThemeKt {
    /**
     * Every fixed palette except highContrastDark takes onPrimaryAccent from t_2.c. Some values
     * are shared across palettes. defaultLight's tertiaryAccent reappears in highContrastLight.
     * Its positiveAccent and warningAccent are reused as the light accents on the dynamic-color
     * path in SenpaiTheme.
     */
    public static final ThemeColors defaultLight = new ThemeColors(
            /* ink             */ L_2.e(4294374908L),
            /* surface1        */ L_2.e(4294967295L),
            /* surface2        */ L_2.e(4293716727L),
            /* surfaceElevated */ L_2.e(4293124340L),
            /* primaryAccent   */ L_2.e(4284169717L),
            /* onPrimaryAccent */ t_2.c,
            /* secondaryAccent */ L_2.e(4292947307L),
            /* tertiaryAccent  */ L_2.e(4278355143L),
            /* positiveAccent  */ L_2.e(4278556265L),
            /* warningAccent   */ L_2.e(4292441862L),
            /* textHigh        */ L_2.e(4279505700L),
            /* textLow         */ L_2.e(4284176501L),
            /* outline         */ L_2.e(4292203240L),
            /* scrim           */ L_2.e(3004108315L),
            /* isDark          */ false);

    // Medium-contrast palettes.
    public static final ThemeColors mediumContrastLight = new ThemeColors(
            /* ink             */ L_2.e(4294637294L),
            /* surface1        */ L_2.e(4294175968L),
            /* surface2        */ L_2.e(4293385677L),
            /* surfaceElevated */ L_2.e(4292727229L),
            /* primaryAccent   */ L_2.e(4292097820L),
            /* onPrimaryAccent */ t_2.c,
            /* secondaryAccent */ L_2.e(4290082834L),
            /* tertiaryAccent  */ L_2.e(4280187495L),
            /* positiveAccent  */ L_2.e(4281236786L),
            /* warningAccent   */ L_2.e(4290934787L),
            /* textHigh        */ L_2.e(4280030996L),
            /* textLow         */ L_2.e(4284898386L),
            /* outline         */ L_2.e(4292003251L),
            /* scrim           */ L_2.e(3004765200L),
            /* isDark          */ false);

    /**
     * Used when pickScheme sees palette ordinal 1 together with a dark result.
     */
    public static final ThemeColors mediumContrastDark = new ThemeColors(
            /* ink             */ L_2.e(4279308045L),
            /* surface1        */ L_2.e(4280031510L),
            /* surface2        */ L_2.e(4280820510L),
            /* surfaceElevated */ L_2.e(4281477925L),
            /* primaryAccent   */ L_2.e(4294924854L),
            /* onPrimaryAccent */ t_2.c,
            /* secondaryAccent */ L_2.e(4294096971L),
            /* tertiaryAccent  */ L_2.e(4284270768L),
            /* positiveAccent  */ L_2.e(4286566788L),
            /* warningAccent   */ L_2.e(4294293324L),
            /* textHigh        */ L_2.e(4294439143L),
            /* textLow         */ L_2.e(4289503894L),
            /* outline         */ L_2.e(4282004012L),
            /* scrim           */ L_2.e(3423406857L),
            /* isDark          */ true);

    // High-contrast palettes.
    public static final ThemeColors highContrastLight = new ThemeColors(
            /* ink             */ L_2.e(4294047225L),
            /* surface1        */ L_2.e(4294967295L),
            /* surface2        */ L_2.e(4293061618L),
            /* surfaceElevated */ L_2.e(4292207340L),
            /* primaryAccent   */ L_2.e(4278224734L),
            /* onPrimaryAccent */ t_2.c,
            /* secondaryAccent */ L_2.e(4292441862L),
            /* tertiaryAccent  */ L_2.e(4278355143L),
            /* positiveAccent  */ L_2.e(4278224734L),
            /* warningAccent   */ L_2.e(4290007817L),
            /* textHigh        */ L_2.e(4278915866L),
            /* textLow         */ L_2.e(4283128939L),
            /* outline         */ L_2.e(4291089375L),
            /* scrim           */ L_2.e(3003583762L),
            /* isDark          */ false);

    /**
     * This is the only fixed palette with its own onPrimaryAccent instead of t_2.c. Its
     * primaryAccent and positiveAccent hold the same value.
     */
    public static final ThemeColors highContrastDark = new ThemeColors(
            /* ink             */ L_2.e(4278190080L),
            /* surface1        */ L_2.e(4278914835L),
            /* surface2        */ L_2.e(4279507746L),
            /* surfaceElevated */ L_2.e(4280034607L),
            /* primaryAccent   */ L_2.e(4278248867L),
            /* onPrimaryAccent */ L_2.e(4278198550L),
            /* secondaryAccent */ L_2.e(4294942492L),
            /* tertiaryAccent  */ L_2.e(4281908728L),
            /* positiveAccent  */ L_2.e(4278248867L),
            /* warningAccent   */ L_2.e(4294948611L),
            /* textHigh        */ L_2.e(4293653498L),
            /* textLow         */ L_2.e(4286812833L),
            /* outline         */ L_2.e(4280693054L),
            /* scrim           */ L_2.e(3422552064L),
            /* isDark          */ true);

    /**
     * Its positiveAccent, warningAccent and scrim values are repeated as literals for the dark
     * case on the dynamic-color path in SenpaiTheme. Changing them here does not change that path.
     */
    public static final ThemeColors defaultDark = new ThemeColors(
            /* ink             */ L_2.e(4278716687L),
            /* surface1        */ L_2.e(4279374882L),
            /* surface2        */ L_2.e(4280033332L),
            /* surfaceElevated */ L_2.e(4280494146L),
            /* primaryAccent   */ L_2.e(4287327487L),
            /* onPrimaryAccent */ t_2.c,
            /* secondaryAccent */ L_2.e(4294925450L),
            /* tertiaryAccent  */ L_2.e(4281908728L),
            /* positiveAccent  */ L_2.e(4281652121L),
            /* warningAccent   */ L_2.e(4294688548L),
            /* textHigh        */ L_2.e(4294309119L),
            /* textLow         */ L_2.e(4288716219L),
            /* outline         */ L_2.e(4281020234L),
            /* scrim           */ L_2.e(3422947085L),
            /* isDark          */ true);

    /**
     * Picks the palette for the settings' palette choice, in the dark or light
     * variant given by the settings' mode; the system dark flag applies when
     * the mode follows the system.
     */
    public static final ThemeColors pickScheme(final ThemeSettings settings, final boolean isSystemDark) {
        // Mode ordinal 0 follows isSystemDark, 1 forces dark and 2 forces light. Any other ordinal
        // throws v_2, so a new mode constant needs a branch here and in SenpaiTheme. The two
        // mappings must stay identical, because SenpaiTheme relies on colors.isDark matching its
        // own useDark.
        Intrinsics.checkNotNullParameter(settings, "settings");
        int ordinal = settings.mode.ordinal();
        boolean dark;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) throw new v_2();
                dark = false;
            } else {
                dark = true;
            }
        } else {
            dark = isSystemDark;
        }
        // Palette ordinal 0 selects the default pair, 1 the medium-contrast pair and 2 the
        // high-contrast pair. Anything else throws v_2. For example, mode 0 with isSystemDark true
        // and palette 1 gives mediumContrastDark, while mode 2 with palette 2 gives
        // highContrastLight whatever the system flag is.
        int ordinal2 = settings.palette.ordinal();
        ThemeColors colors;
        if (ordinal2 != 0) {
            if (ordinal2 != 1) {
                if (ordinal2 != 2) throw new v_2();
                colors = dark ? highContrastDark : highContrastLight;
            } else {
                colors = dark ? mediumContrastDark : mediumContrastLight;
            }
        } else {
            colors = dark ? defaultDark : defaultLight;
        }
        return colors;
    }

    /**
     * This is the key that SenpaiTheme binds through localColors.a(colors). Every get* helper
     * below reads it with the composer's k method.
     */
    public static final T0_2 localColors = new T0_2(new LocalPolicy(15));

    public static final void SenpaiTheme(final ThemeSettings settings, final c0.a_2 content,
                                         n_2 composer, final int changed) {
        r_2 impl = (r_2) composer;
        impl.X(-204621160);
        // These lines set the change bits for the arguments. For settings, if bit 6 of changed is
        // clear, impl.f(settings) contributes 4 when true or 2 when false. For content, if bit 48
        // is clear, impl.h(content) contributes 32 or 16 in the same way. Otherwise the caller's
        // bits in changed are kept as they are.
        int dirty = (changed & 6) == 0 ? (impl.f(settings) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) dirty = impl.h(content) ? 32 | dirty : dirty | 16;
        // The body is skipped only when dirty & 19 equals 18. Worked out: settings gives 2,
        // content gives 16 and bit 1 is clear, so 2 + 16 = 18. A result of 4 or 32 from either
        // check, or bit 1 set in changed, breaks that match and the body runs. The skip also needs
        // impl.B() to be true.
        if ((dirty & 19) == 18 && impl.B()) {
            impl.O();
        } else {
            impl.Q();
            if ((changed & 1) != 0 && !impl.z()) {
                impl.O();
            }
            impl.q();
            // Masks uiMode with Android's UI_MODE_NIGHT_MASK (48) and compares the result to
            // UI_MODE_NIGHT_YES (32). Only an explicit night configuration counts as dark.
            boolean nightMode = (((Configuration) impl.k(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 48) == 32;
            // This repeats pickScheme's mode mapping: 0 follows the night bit, 1 is dark, 2 is
            // light and anything else throws. It must stay in step with pickScheme, because
            // useDark drives the dynamic scheme, the system bar effect and the fallback
            // comparison.
            int ordinal = settings.mode.ordinal();
            boolean useDark;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) throw new v_2();
                    useDark = false;
                } else {
                    useDark = true;
                }
            } else {
                useDark = nightMode;
            }
            // The context is read from the composition so that dynamic color resources and the
            // tonal palette resolve against the current theme.
            Context context = (Context) impl.k(AndroidCompositionLocals_androidKt.getLocalContext());
            i_2 schemePair;
            // Dynamic colors are used only when the settings ask for them and the device runs API
            // 31 or higher. Below 31 the flag is ignored and the fixed palettes apply. In this
            // branch settings.palette is never read, so the contrast choice has no effect.
            if (settings.dynamicColor && Build.VERSION.SDK_INT >= 31) {
                Y_2 dynamicColors = Y_2.a;
                Z_2 scheme;
                if (useDark) {
                    // On API 34 and up each role is read from an individual android.R.color system
                    // resource. In the dark scheme, inversePrimary, inverseSurface and
                    // inverseOnSurface deliberately take the light resources. Scrim is passed as
                    // 0L here.
                    if (Build.VERSION.SDK_INT >= 34) {
                        scheme = b0_2.c(
                                dynamicColors.a(context, android.R.color.system_primary_dark),    // primary
                                dynamicColors.a(context, android.R.color.system_on_primary_dark),    // onPrimary
                                dynamicColors.a(context, android.R.color.system_primary_container_dark),    // primaryContainer
                                dynamicColors.a(context, android.R.color.system_on_primary_container_dark),    // onPrimaryContainer
                                dynamicColors.a(context, android.R.color.system_primary_light),    // inversePrimary
                                dynamicColors.a(context, android.R.color.system_secondary_dark),    // secondary
                                dynamicColors.a(context, android.R.color.system_on_secondary_dark),    // onSecondary
                                dynamicColors.a(context, android.R.color.system_secondary_container_dark),    // secondaryContainer
                                dynamicColors.a(context, android.R.color.system_on_secondary_container_dark),    // onSecondaryContainer
                                dynamicColors.a(context, android.R.color.system_tertiary_dark),    // tertiary
                                dynamicColors.a(context, android.R.color.system_on_tertiary_dark),    // onTertiary
                                dynamicColors.a(context, android.R.color.system_tertiary_container_dark),    // tertiaryContainer
                                dynamicColors.a(context, android.R.color.system_on_tertiary_container_dark),    // onTertiaryContainer
                                dynamicColors.a(context, android.R.color.system_background_dark),    // background
                                dynamicColors.a(context, android.R.color.system_on_background_dark),    // onBackground
                                dynamicColors.a(context, android.R.color.system_surface_dark),    // surface
                                dynamicColors.a(context, android.R.color.system_on_surface_dark),    // onSurface
                                dynamicColors.a(context, android.R.color.system_surface_variant_dark),    // surfaceVariant
                                dynamicColors.a(context, android.R.color.system_on_surface_variant_dark),    // onSurfaceVariant
                                dynamicColors.a(context, android.R.color.system_primary_dark),    // surfaceTint
                                dynamicColors.a(context, android.R.color.system_surface_light),    // inverseSurface
                                dynamicColors.a(context, android.R.color.system_on_surface_light),    // inverseOnSurface
                                dynamicColors.a(context, android.R.color.system_outline_dark),    // outline
                                dynamicColors.a(context, android.R.color.system_outline_variant_dark),    // outlineVariant
                                0L,    // scrim
                                dynamicColors.a(context, android.R.color.system_surface_bright_dark),    // surfaceBright
                                dynamicColors.a(context, android.R.color.system_surface_container_dark),    // surfaceContainer
                                dynamicColors.a(context, android.R.color.system_surface_container_high_dark),    // surfaceContainerHigh
                                dynamicColors.a(context, android.R.color.system_surface_container_highest_dark),    // surfaceContainerHighest
                                dynamicColors.a(context, android.R.color.system_surface_container_low_dark),    // surfaceContainerLow
                                dynamicColors.a(context, android.R.color.system_surface_container_lowest_dark),    // surfaceContainerLowest
                                dynamicColors.a(context, android.R.color.system_surface_dim_dark),    // surfaceDim
                                331350016, 0);
                    } else {
                        // API 31-33: derive the scheme from the system tonal palette.
                        o3_2 palette = G0.m(context);
                        // The palette fields are passed positionally to b0_2.c, and the trailing
                        // labels mark each slot. Reordering or dropping an argument shifts every
                        // later role, so edits must follow the labels.
                        scheme = b0_2.c(
                                palette.x,    // primary
                                palette.A,    // onPrimary
                                palette.z,    // primaryContainer
                                palette.w,    // onPrimaryContainer
                                palette.y,    // inversePrimary
                                palette.E,    // secondary
                                palette.H,    // onSecondary
                                palette.G,    // secondaryContainer
                                palette.D,    // onSecondaryContainer
                                palette.L,    // tertiary
                                palette.O,    // onTertiary
                                palette.N,    // tertiaryContainer
                                palette.K,    // onTertiaryContainer
                                palette.s,    // background
                                palette.g,    // onBackground
                                palette.s,    // surface
                                palette.g,    // onSurface
                                palette.l,    // surfaceVariant
                                palette.i,    // onSurfaceVariant
                                palette.x,    // surfaceTint
                                palette.g,    // inverseSurface
                                palette.o,    // inverseOnSurface
                                palette.j,    // outline
                                palette.l,    // outlineVariant
                                palette.u,    // scrim
                                palette.m,    // surfaceBright
                                palette.q,    // surfaceContainer
                                palette.p,    // surfaceContainerHigh
                                palette.n,    // surfaceContainerHighest
                                palette.r,    // surfaceContainerLow
                                palette.t,    // surfaceContainerLowest
                                palette.s,    // surfaceDim
                                62914560, 0);
                    }
                } else {
                    // This mirrors the dark branch, with the inverse roles taking the dark
                    // resources instead.
                    if (Build.VERSION.SDK_INT >= 34) {
                        scheme = b0_2.f(
                                dynamicColors.a(context, android.R.color.system_primary_light),    // primary
                                dynamicColors.a(context, android.R.color.system_on_primary_light),    // onPrimary
                                dynamicColors.a(context, android.R.color.system_primary_container_light),    // primaryContainer
                                dynamicColors.a(context, android.R.color.system_on_primary_container_light),    // onPrimaryContainer
                                dynamicColors.a(context, android.R.color.system_primary_dark),    // inversePrimary
                                dynamicColors.a(context, android.R.color.system_secondary_light),    // secondary
                                dynamicColors.a(context, android.R.color.system_on_secondary_light),    // onSecondary
                                dynamicColors.a(context, android.R.color.system_secondary_container_light),    // secondaryContainer
                                dynamicColors.a(context, android.R.color.system_on_secondary_container_light),    // onSecondaryContainer
                                dynamicColors.a(context, android.R.color.system_tertiary_light),    // tertiary
                                dynamicColors.a(context, android.R.color.system_on_tertiary_light),    // onTertiary
                                dynamicColors.a(context, android.R.color.system_tertiary_container_light),    // tertiaryContainer
                                dynamicColors.a(context, android.R.color.system_on_tertiary_container_light),    // onTertiaryContainer
                                dynamicColors.a(context, android.R.color.system_background_light),    // background
                                dynamicColors.a(context, android.R.color.system_on_background_light),    // onBackground
                                dynamicColors.a(context, android.R.color.system_surface_light),    // surface
                                dynamicColors.a(context, android.R.color.system_on_surface_light),    // onSurface
                                dynamicColors.a(context, android.R.color.system_surface_variant_light),    // surfaceVariant
                                dynamicColors.a(context, android.R.color.system_on_surface_variant_light),    // onSurfaceVariant
                                dynamicColors.a(context, android.R.color.system_primary_light),    // surfaceTint
                                dynamicColors.a(context, android.R.color.system_surface_dark),    // inverseSurface
                                dynamicColors.a(context, android.R.color.system_on_surface_dark),    // inverseOnSurface
                                dynamicColors.a(context, android.R.color.system_outline_light),    // outline
                                dynamicColors.a(context, android.R.color.system_outline_variant_light),    // outlineVariant
                                0L,    // scrim
                                dynamicColors.a(context, android.R.color.system_surface_bright_light),    // surfaceBright
                                dynamicColors.a(context, android.R.color.system_surface_container_light),    // surfaceContainer
                                dynamicColors.a(context, android.R.color.system_surface_container_high_light),    // surfaceContainerHigh
                                dynamicColors.a(context, android.R.color.system_surface_container_highest_light),    // surfaceContainerHighest
                                dynamicColors.a(context, android.R.color.system_surface_container_low_light),    // surfaceContainerLow
                                dynamicColors.a(context, android.R.color.system_surface_container_lowest_light),    // surfaceContainerLowest
                                dynamicColors.a(context, android.R.color.system_surface_dim_light),    // surfaceDim
                                331350016, 0);
                    } else {
                        // API 31-33: derive the scheme from the system tonal palette.
                        o3_2 palette = G0.m(context);
                        // This is the light counterpart of the API 31 to 33 mapping. It draws
                        // different tonal palette fields from the dark branch and hands them to
                        // b0_2.f rather than b0_2.c.
                        scheme = b0_2.f(
                                palette.y,    // primary
                                palette.v,    // onPrimary
                                palette.w,    // primaryContainer
                                palette.B,    // onPrimaryContainer
                                palette.x,    // inversePrimary
                                palette.F,    // secondary
                                palette.C,    // onSecondary
                                palette.D,    // secondaryContainer
                                palette.I,    // onSecondaryContainer
                                palette.M,    // tertiary
                                palette.J,    // onTertiary
                                palette.K,    // tertiaryContainer
                                palette.P,    // onTertiaryContainer
                                palette.b,    // background
                                palette.r,    // onBackground
                                palette.b,    // surface
                                palette.r,    // onSurface
                                palette.g,    // surfaceVariant
                                palette.l,    // onSurfaceVariant
                                palette.y,    // surfaceTint
                                palette.o,    // inverseSurface
                                palette.d,    // inverseOnSurface
                                palette.k,    // outline
                                palette.i,    // outlineVariant
                                palette.u,    // scrim
                                palette.b,    // surfaceBright
                                palette.e,    // surfaceContainer
                                palette.f,    // surfaceContainerHigh
                                palette.g,    // surfaceContainerHighest
                                palette.c,    // surfaceContainerLow
                                palette.a,    // surfaceContainerLowest
                                palette.h,    // surfaceDim
                                62914560, 0);
                    }
                }
                // The dynamic scheme supplies no positive or warning role, so these accents are
                // the fixed literals. Dark uses the same value as defaultDark.positiveAccent and
                // light the same as defaultLight.positiveAccent. The line below does the same for
                // warningAccent.
                long a = L_2.e(useDark ? 4281652121L : 4278556265L);
                long a2 = L_2.e(useDark ? 4294688548L : 4292441862L);
                // The app palette here is filled from scheme fields, apart from positiveAccent and
                // warningAccent from the two lines above. Scrim is defaultDark's scrim literal in
                // both light and dark, and isDark copies useDark.
                ThemeColors colors = new ThemeColors(
                        scheme.n, scheme.I, scheme.H, scheme.G,
                        scheme.a, scheme.b,
                        scheme.f, scheme.j,
                        a, a2,
                        scheme.o, scheme.s,
                        scheme.B, L_2.e(3422947085L),
                        useDark);
                // Both results are packed into one i_2 so that the two branches meet at a single
                // point. They are read back through its d and e fields below.
                schemePair = new i_2(colors, scheme);
            } else {
                // The night bit is passed as the system flag. Because pickScheme maps mode the
                // same way as the lines above, and every dark palette has isDark true and every
                // light one false, colors.isDark equals useDark here.
                ThemeColors colors = pickScheme(settings, nightMode);
                Z_2 scheme;
                if (colors.isDark) {
                    // The scheme is filled from the fixed palette, with 0L for every role the app
                    // palette lacks and t_2.c for onSecondary. The dark list below must stay
                    // identical to the light one; the two differ only in b0_2.c versus b0_2.f.
                    scheme = b0_2.c(
                            colors.primaryAccent, colors.onPrimaryAccent,
                            0L, 0L, 0L,
                            colors.secondaryAccent, t_2.c,
                            0L, 0L,
                            colors.tertiaryAccent, 0L,
                            0L, 0L,
                            colors.ink, colors.textHigh,
                            colors.surface1, colors.textHigh,
                            colors.surface2, colors.textLow,
                            0L, 0L, 0L,
                            colors.outline,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            -67625572, 15);
                } else {
                    scheme = b0_2.f(
                            colors.primaryAccent, colors.onPrimaryAccent,
                            0L, 0L, 0L,
                            colors.secondaryAccent, t_2.c,
                            0L, 0L,
                            colors.tertiaryAccent, 0L,
                            0L, 0L,
                            colors.ink, colors.textHigh,
                            colors.surface1, colors.textHigh,
                            colors.surface2, colors.textLow,
                            0L, 0L, 0L,
                            colors.outline,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            -67625572, 15);
                }
                schemePair = new i_2(colors, scheme);
            }
            // The casts match what both branches stored: ThemeColors in d and the Z_2 scheme in e.
            ThemeColors colors = (ThemeColors) schemePair.d;
            Z_2 colorScheme = (Z_2) schemePair.e;
            final View view = (View) impl.k(AndroidCompositionLocals_androidKt.getLocalView());
            impl.V(453640433);
            // View.isInEditMode is true inside layout preview tools, so the bar effect is neither
            // created nor registered there. Only the color binding and content below still run.
            if (!view.isInEditMode()) {
                impl.V(453641822);
                // The effect is rebuilt only when impl.h reports the view changed, when impl.g
                // reports useDark changed, or when the slot still holds m_2.a. Otherwise the
                // stored EdgeToEdgeEffect is reused, and impl.f0 writes a new instance back when
                // one is made.
                boolean invalid = impl.h(view) | impl.g(useDark);
                Object cached = impl.K();
                if (invalid || cached == m_2.a) {
                    cached = new EdgeToEdgeEffect(view, useDark);
                    impl.f0(cached);
                }
                s3.a_2 systemBarsEffect = (s3.a_2) cached;
                impl.p(false);
                // The same cached instance is handed to e_2.h for as long as the view and the dark
                // flag stay unchanged.
                e_2.h(systemBarsEffect, impl);
            }
            impl.p(false);
            // The chosen ThemeColors is bound through localColors.a. Content is wrapped in a
            // TextStyleLambda that carries the Material scheme, the settings and the original
            // content. The get* helpers therefore see the same palette that decided the scheme.
            e_2.a(localColors.a(colors), c0.b_2.c(
                    -1273385512, new TextStyleLambda(colorScheme, settings, content, 1), impl), impl, 56);
        }
        // When impl.t() returns a scope, a ComposeWrapper holding the same settings, content and
        // changed bits is stored in its d field. When it returns null, nothing is stored.
        o0_2 scope = impl.t();
        if (scope != null)
            scope.d = new ComposeWrapper(settings, content, changed, 6);
    }

    /**
     * Each get* helper casts the composer to r_2, reads localColors through k, casts the result to
     * ThemeColors and returns one field. It therefore reflects whatever palette the nearest
     * SenpaiTheme bound.
     */
    public static final long getPrimaryAccent(n_2 composer) {
        return ((ThemeColors) ((r_2) composer).k(localColors)).primaryAccent;
    }

    public static final long getOnPrimaryAccent(n_2 composer) {
        return ((ThemeColors) ((r_2) composer).k(localColors)).onPrimaryAccent;
    }

    public static final long getPositiveAccent(n_2 composer) {
        return ((ThemeColors) ((r_2) composer).k(localColors)).positiveAccent;
    }

    /**
     * The high-contrast palettes share this value with other palettes (see the constants above),
     * so equal results do not identify the active palette.
     */
    public static final long getTertiaryAccent(n_2 composer) {
        return ((ThemeColors) ((r_2) composer).k(localColors)).tertiaryAccent;
    }

    public static final long getSecondaryAccent(n_2 composer) {
        return ((ThemeColors) ((r_2) composer).k(localColors)).secondaryAccent;
    }

    public static final long getWarningAccent(n_2 composer) {
        return ((ThemeColors) ((r_2) composer).k(localColors)).warningAccent;
    }

    /**
     * The surface helpers return the palette fields directly. On the dynamic path those fields
     * come from the Material scheme rather than the fixed literals.
     */
    public static final long getSurface1(n_2 composer) {
        return ((ThemeColors) ((r_2) composer).k(localColors)).surface1;
    }

    public static final long getSurface2(n_2 composer) {
        return ((ThemeColors) ((r_2) composer).k(localColors)).surface2;
    }

    /**
     * On the fallback path, ink is the color passed into the scheme's background slot.
     */
    public static final long getInk(n_2 composer) {
        return ((ThemeColors) ((r_2) composer).k(localColors)).ink;
    }

    public static final long getTextHigh(n_2 composer) {
        return ((ThemeColors) ((r_2) composer).k(localColors)).textHigh;
    }

    public static final long getTextLow(n_2 composer) {
        return ((ThemeColors) ((r_2) composer).k(localColors)).textLow;
    }

    /**
     * On both paths, outline is the value the Material scheme also receives for its outline role.
     */
    public static final long getOutline(n_2 composer) {
        return ((ThemeColors) ((r_2) composer).k(localColors)).outline;
    }

    /**
     * localColors is read once per color. The list order puts primaryAccent before
     * secondaryAccent, so swapping the entries reverses the gradient direction. The remaining E_2
     * arguments are fixed constants.
     */
    public static final E_2 getAccentGradient(n_2 composer) {
        List list = o_2.t(new t_2[]{
                new t_2(((ThemeColors) ((r_2) composer).k(localColors)).primaryAccent),
                new t_2(((ThemeColors) ((r_2) composer).k(localColors)).secondaryAccent)});
        return new E_2(list, null, 0L, 9187343241974906880L, 0);
    }
}
