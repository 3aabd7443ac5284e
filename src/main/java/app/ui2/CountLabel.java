/*
 * Renders a count as localized formatted text, with kind fixed at construction. Kind 0 formats the
 * count with one string resource and draws plain text, and draws nothing at all when the count is
 * null. Any other kind formats the count, even a null one, with a different resource and draws it
 * end-aligned, in the primary accent color and the theme typography's text style. Both kinds skip
 * drawing when the change bits say nothing changed and the composer may skip.
 */
package app.ui2;

import app.theme.ThemeKt;
import app.ui.StringResources;
import kotlin.Unit;
import functions.TwoArgFunction;
import material.AppTypography;
import material.TextKt;
import material.ThemeLocals;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalKey;
import style.TextStyle;
import text.TextAlignCompanion;

/**
 * Text showing a formatted count; kind 0 shows nothing when the count is null.
 */
public final class CountLabel implements TwoArgFunction {
    public final int kind;
    public final Integer count;

    public CountLabel(Integer count, int kind) {
        this.kind = kind;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                Composer $composer = (Composer) composer;
                // Redraws unless the low two change bits equal 2 and the composer may skip.
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) $composer).getSkipping()) {
                    // A null count leaves this branch empty, but it still returns Unit, so the
                    // slot shows no text instead of failing.
                    if (count != null) {
                        String fmt = StringResources.getFormattedString(2131689565, new Object[]{count.intValue()}, $composer);
                        TextKt.Text(fmt, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                    }
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) $composer2).getSkipping()) {
                    // Unlike kind 0, this branch does not filter out null; the count goes into the
                    // format arguments as it is.
                    String fmt = StringResources.getFormattedString(2131689555, new Object[]{count}, $composer2);
                    CompositionLocalKey typographyLocal = ThemeLocals.typography;
                    TextStyle font = ((AppTypography) ((ComposerImpl) $composer2).consume(typographyLocal)).textStyle;
                    // Color and alignment are fixed here, so every use of this kind looks the same
                    // apart from the theme's typography.
                    TextKt.Text(fmt, null, ThemeKt.getPrimaryAccent($composer2), 0L, null, TextAlignCompanion.End, null, 0L, null, null, 0L, 0, false, 0, 0, null, font, $composer2, 196608, 0, 65498);
                } else {
                    ((ComposerImpl) $composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
