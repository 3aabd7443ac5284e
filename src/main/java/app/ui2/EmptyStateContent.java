/*
 * Supplies fixed empty-state content. Kinds 0 and 1 each show one string resource as Text. Any
 * other kind shows the empty-state icon, tinted with the theme's low text colour, with a string
 * resource as its description. PRIMARY, SECONDARY and TERTIARY are shared instances, one per kind,
 * and ComposeSingletons wraps the first two.
 */
package app.ui2;

import app.theme.ThemeKt;
import app.ui.StringResources;
import kotlin.Unit;
import functions.TwoArgFunction;
import icons.AppIcons;
import material.IconKt;
import material.TextKt;
import runtime.Composer;
import runtime.ComposerImpl;

public final class EmptyStateContent implements TwoArgFunction {
    public static final EmptyStateContent PRIMARY = new EmptyStateContent(0);
    public static final EmptyStateContent SECONDARY = new EmptyStateContent(1);
    public static final EmptyStateContent TERTIARY = new EmptyStateContent(2);
    public final int kind;

    public EmptyStateContent(int kind) {
        this.kind = kind;
    }

    // Kinds 0 and 1 show a text, any other kind an icon.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Drawing is skipped only when the low two bits of changed equal 2 and the
                // composer is skipping. Example: changed 2 on a skipping pass jumps to the group
                // end, while changed 0 or 3 always draws.
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    TextKt.Text(StringResources.getString(composer, 2131689848), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                // Same skip test as kind 0, with a different string resource.
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    TextKt.Text(StringResources.getString(composer, 2131689849), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                // The icon case uses the same skip test, and the tint is read from the composer on
                // every drawing pass.
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    IconKt.Icon(AppIcons.getEmptyStateIcon(), StringResources.getString(composer, 2131689523), null, ThemeKt.getTextLow(composer), composer, 0, 4);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
