/*
 * Composable text that shows the held Season's label by resolving its string resource id. The text
 * is drawn with the style taken from the app typography composition local. All three kind branches
 * run the same code, so kind does not change the output.
 */
package app.ui2;

import app.anilist.model.Season;
import app.ui.StringResources;
import kotlin.Unit;
import functions.Function2;
import material.AppTypography;
import material.TextKt;
import material.ThemeLocals;
import runtime.Composer;
import runtime.ComposerImpl;

public final class LabelText implements Function2 {
    public final int kind;
    public final Season item;

    public LabelText(Season season, int i) {
        this.kind = i;
        this.item = season;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 or 1 falls to the default branch, which matches the other two.
        switch (this.kind) {
            case 0:
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj;
                // Changed flags whose low bits equal 2 mean nothing changed; if the composer is
                // also skipping, the earlier output is kept.
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The text style comes from LocalAppTypography, consumed at this point, so the
                    // label follows whatever typography the enclosing theme provides.
                    TextKt.Text(StringResources.stringResource(composer, this.item.labelId), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) ((ComposerImpl) composer).consume(ThemeLocals.LocalAppTypography)).textStyle, composer, 0, 0, 65534);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                int intValue2 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj;
                if ((intValue2 & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    TextKt.Text(StringResources.stringResource(composer2, this.item.labelId), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) ((ComposerImpl) composer2).consume(ThemeLocals.LocalAppTypography)).textStyle, composer2, 0, 0, 65534);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                int intValue3 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj;
                if ((intValue3 & 3) != 2 || !((ComposerImpl) composer3).getSkipping()) {
                    TextKt.Text(StringResources.stringResource(composer3, this.item.labelId), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) ((ComposerImpl) composer3).consume(ThemeLocals.LocalAppTypography)).textStyle, composer3, 0, 0, 65534);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
