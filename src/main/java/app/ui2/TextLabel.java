/*
 * Composable text label that shows a string after optional localization, drawn in the style from
 * the app typography composition local. kind picks the lookup: genre names for 0, 1 and 4, anime
 * formats for 2 and 5, statuses for 3 and 6, and the raw text for 7 and every other value. Every
 * branch first checks the changed flags and skips when nothing changed and the composer is
 * skipping.
 */
package app.ui2;

import app.anilist.model.AnimeFormatLabels;
import app.anilist.model.GenreLabels;
import app.anilist.model.StatusLabels2;
import kotlin.Unit;
import functions.Function2;
import material.AppTypography;
import material.TextKt;
import material.ThemeLocals;
import runtime.Composer;
import runtime.ComposerImpl;

public final class TextLabel implements Function2 {
    /**
     * Selects the localization in invoke; values that share a lookup run identical code, so either
     * one gives the same output.
     */
    public final int kind;
    public final String text;

    public TextLabel(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    /**
     * The first argument is the composer and the second is the changed bit flags.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Holds the string to draw; each branch that uses it sets it before drawing.
        String str;
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                // Changed flags whose low two bits equal 2 mean the input is unchanged; with the
                // composer skipping, the earlier text stays in place.
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    // The genre lookup result is shown as returned, with no fallback to the raw
                    // text.
                    str = GenreLabels.localizeGenre(this.text);
                    // The style is consumed from LocalAppTypography on each drawing pass, so every
                    // kind shares the theme's text style.
                    TextKt.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) ((ComposerImpl) composer2).consume(ThemeLocals.LocalAppTypography)).textStyle, composer2, 0, 0, 65534);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) composer3).getSkipping()) {
                    str = GenreLabels.localizeGenre(this.text);
                    TextKt.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) ((ComposerImpl) composer3).consume(ThemeLocals.LocalAppTypography)).textStyle, composer3, 0, 0, 65534);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) composer4).getSkipping()) {
                    str = AnimeFormatLabels.localizeFormat(this.text);
                    // When the format lookup gives null, the raw text is shown unchanged.
                    if (str == null) {
                        str = this.text;
                    }
                    TextKt.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) ((ComposerImpl) composer4).consume(ThemeLocals.LocalAppTypography)).textStyle, composer4, 0, 0, 65534);
                } else {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer5 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) composer5).getSkipping()) {
                    // Status lookup, with the same null fallback to the raw text as the format
                    // branches.
                    str = StatusLabels2.localize(this.text);
                    if (str == null) {
                        str = this.text;
                    }
                    TextKt.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) ((ComposerImpl) composer5).consume(ThemeLocals.LocalAppTypography)).textStyle, composer5, 0, 0, 65534);
                } else {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer6 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) composer6).getSkipping()) {
                    // Same genre path as kinds 0 and 1.
                    str = GenreLabels.localizeGenre(this.text);
                    TextKt.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) ((ComposerImpl) composer6).consume(ThemeLocals.LocalAppTypography)).textStyle, composer6, 0, 0, 65534);
                } else {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer7 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) composer7).getSkipping()) {
                    // Repeats kind 2: the localized format, or the raw text when the lookup gives
                    // null.
                    str = AnimeFormatLabels.localizeFormat(this.text);
                    if (str == null) {
                        str = this.text;
                    }
                    TextKt.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) ((ComposerImpl) composer7).consume(ThemeLocals.LocalAppTypography)).textStyle, composer7, 0, 0, 65534);
                } else {
                    ((ComposerImpl) composer7).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer8 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) composer8).getSkipping()) {
                    // Repeats kind 3 with the status lookup and raw-text fallback.
                    str = StatusLabels2.localize(this.text);
                    if (str == null) {
                        str = this.text;
                    }
                    TextKt.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) ((ComposerImpl) composer8).consume(ThemeLocals.LocalAppTypography)).textStyle, composer8, 0, 0, 65534);
                } else {
                    ((ComposerImpl) composer8).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer9 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) composer9).getSkipping()) {
                    // No lookup is done; the stored text is drawn as is.
                    TextKt.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) ((ComposerImpl) composer9).consume(ThemeLocals.LocalAppTypography)).textStyle, composer9, 0, 0, 65534);
                } else {
                    ((ComposerImpl) composer9).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Catches every kind not listed above, negatives included, and draws the raw text
                // like kind 7.
                Composer composer10 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) composer10).getSkipping()) {
                    TextKt.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) ((ComposerImpl) composer10).consume(ThemeLocals.LocalAppTypography)).textStyle, composer10, 0, 0, 65534);
                } else {
                    ((ComposerImpl) composer10).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
