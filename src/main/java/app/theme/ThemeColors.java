/*
 * Holds one complete app palette: fourteen colors stored as longs plus an isDark flag, all fixed
 * at construction. Equality, hashing and the text form each walk the fields in declaration order,
 * so two palettes built from the same arguments compare equal and hash alike. ThemeKt builds six
 * fixed instances and one derived from a dynamic scheme, then reads single fields back by name.
 */
package app.theme;

import app.state.persistent.LambdaMemoization;

import n0.t_2;

/**
 * App-level palette used alongside the Material 3 color scheme.
 */
public final class ThemeColors {
    /**
     * Each color is a long made by L_2.e, taken from t_2.c, or copied from a scheme field in
     * ThemeKt. Nothing in this class checks or normalizes the value.
     */
    public final long ink;
    public final long surface1;
    public final long surface2;
    public final long surfaceElevated;
    public final long primaryAccent;
    public final long onPrimaryAccent;
    public final long secondaryAccent;
    public final long tertiaryAccent;
    public final long positiveAccent;
    public final long warningAccent;
    public final long textHigh;
    public final long textLow;
    public final long outline;
    public final long scrim;
    /**
     * True for the three dark palettes in ThemeKt. For fixed palettes it decides whether the
     * Material scheme is built with b0_2.c or with b0_2.f.
     */
    public final boolean isDark;

    /**
     * The parameters are positional, and every call in ThemeKt relies on their order. Inserting or
     * reordering one silently moves colors between roles. A new field must also be added to
     * equals, hashCode and toString, or equal palettes could hash differently.
     */
    public ThemeColors(
            long ink,
            long surface1,
            long surface2,
            long surfaceElevated,
            long primaryAccent,
            long onPrimaryAccent,
            long secondaryAccent,
            long tertiaryAccent,
            long positiveAccent,
            long warningAccent,
            long textHigh,
            long textLow,
            long outline,
            long scrim,
            boolean isDark) {
        this.ink = ink;
        this.surface1 = surface1;
        this.surface2 = surface2;
        this.surfaceElevated = surfaceElevated;
        this.primaryAccent = primaryAccent;
        this.onPrimaryAccent = onPrimaryAccent;
        this.secondaryAccent = secondaryAccent;
        this.tertiaryAccent = tertiaryAccent;
        this.positiveAccent = positiveAccent;
        this.warningAccent = warningAccent;
        this.textHigh = textHigh;
        this.textLow = textLow;
        this.outline = outline;
        this.scrim = scrim;
        this.isDark = isDark;
    }

    @Override
    public final boolean equals(final Object other) {
        // The identity check returns early. After it, any object that is not a ThemeColors, null
        // included, is unequal.
        if (this == other) return true;
        if (!(other instanceof ThemeColors)) return false;
        final ThemeColors that = (ThemeColors) other;
        // Each color pair goes through t_2.d rather than ==, in field order, and the method
        // returns false at the first mismatch. isDark is compared last with a plain ==.
        if (!t_2.d(this.ink, that.ink)) return false;
        if (!t_2.d(this.surface1, that.surface1)) return false;
        if (!t_2.d(this.surface2, that.surface2)) return false;
        if (!t_2.d(this.surfaceElevated, that.surfaceElevated)) return false;
        if (!t_2.d(this.primaryAccent, that.primaryAccent)) return false;
        if (!t_2.d(this.onPrimaryAccent, that.onPrimaryAccent)) return false;
        if (!t_2.d(this.secondaryAccent, that.secondaryAccent)) return false;
        if (!t_2.d(this.tertiaryAccent, that.tertiaryAccent)) return false;
        if (!t_2.d(this.positiveAccent, that.positiveAccent)) return false;
        if (!t_2.d(this.warningAccent, that.warningAccent)) return false;
        if (!t_2.d(this.textHigh, that.textHigh)) return false;
        if (!t_2.d(this.textLow, that.textLow)) return false;
        if (!t_2.d(this.outline, that.outline)) return false;
        if (!t_2.d(this.scrim, that.scrim)) return false;
        return this.isDark == that.isDark;
    }

    @Override
    public final int hashCode() {
        final int unused = t_2.h;
        // The hash starts from ink's hash times 31. Each later color is folded in through
        // hashCombine with 31, in declaration order, so swapping the values of two colors normally
        // changes the result.
        int result = Long.hashCode(this.ink) * 31;
        result = LambdaMemoization.hashCombine(result, 31, this.surface1);
        result = LambdaMemoization.hashCombine(result, 31, this.surface2);
        result = LambdaMemoization.hashCombine(result, 31, this.surfaceElevated);
        result = LambdaMemoization.hashCombine(result, 31, this.primaryAccent);
        result = LambdaMemoization.hashCombine(result, 31, this.onPrimaryAccent);
        result = LambdaMemoization.hashCombine(result, 31, this.secondaryAccent);
        result = LambdaMemoization.hashCombine(result, 31, this.tertiaryAccent);
        result = LambdaMemoization.hashCombine(result, 31, this.positiveAccent);
        result = LambdaMemoization.hashCombine(result, 31, this.warningAccent);
        result = LambdaMemoization.hashCombine(result, 31, this.textHigh);
        result = LambdaMemoization.hashCombine(result, 31, this.textLow);
        result = LambdaMemoization.hashCombine(result, 31, this.outline);
        result = LambdaMemoization.hashCombine(result, 31, this.scrim);
        // isDark is added after the last fold without another multiply. Two palettes that differ
        // only in this flag therefore differ in hash by exactly 6 (Boolean.hashCode gives 1237 for
        // true and 1231 for false).
        return Boolean.hashCode(this.isDark) + result;
    }

    @Override
    public final String toString() {
        // Each color is formatted with t_2.j before concatenation, while isDark prints as a plain
        // boolean. The output uses SenpaiColors as its type label.
        final String ink = t_2.j(this.ink);
        final String surface1 = t_2.j(this.surface1);
        final String surface2 = t_2.j(this.surface2);
        final String surfaceElevated = t_2.j(this.surfaceElevated);
        final String primaryAccent = t_2.j(this.primaryAccent);
        final String onPrimaryAccent = t_2.j(this.onPrimaryAccent);
        final String secondaryAccent = t_2.j(this.secondaryAccent);
        final String tertiaryAccent = t_2.j(this.tertiaryAccent);
        final String positiveAccent = t_2.j(this.positiveAccent);
        final String warningAccent = t_2.j(this.warningAccent);
        final String textHigh = t_2.j(this.textHigh);
        final String textLow = t_2.j(this.textLow);
        final String outline = t_2.j(this.outline);
        final String scrim = t_2.j(this.scrim);
        return "SenpaiColors(ink=" +
                ink +
                ", surface1=" +
                surface1 +
                ", surface2=" +
                surface2 +
                ", surfaceElevated=" +
                surfaceElevated +
                ", primaryAccent=" +
                primaryAccent +
                ", onPrimaryAccent=" +
                onPrimaryAccent +
                ", secondaryAccent=" +
                secondaryAccent +
                ", tertiaryAccent=" +
                tertiaryAccent +
                ", positiveAccent=" +
                positiveAccent +
                ", warningAccent=" +
                warningAccent +
                ", textHigh=" +
                textHigh +
                ", textLow=" +
                textLow +
                ", outline=" +
                outline +
                ", scrim=" +
                scrim +
                ", isDark=" +
                this.isDark +
                ')';
    }
}
