/*
 * Supplies the inner content of a button for one status label, with the form picked once by kind
 * at construction. Kind 0 draws a leading icon, a spacer and one text that joins a fixed string
 * resource with the label's string. Any other kind draws only the label's string, in the theme
 * typography's text style. In both forms the content redraws unless the change bits say nothing
 * changed and the composer may skip, in which case it jumps to the end of the group.
 */
package app.ui2;

import app.anilist.model.StatusLabels;
import app.ui.StringResources;
import kotlin.Unit;
import functions.ContentFunction;
import kotlin.jvm.internal.Intrinsics;
import layout.BoxScopeHelper;
import layout.SpacerKt;
import material.AppTypography;
import material.IconButtonFactory;
import material.TextKt;
import material.ThemeLocals;
import modifier.SizeModifierCompanion;
import runtime.Composer;
import runtime.ComposerImpl;
import text.TextAlignCompanion;
import vector.ImageVector;

/**
 * Button contents showing a status label, with a leading icon (kind 0) or as plain text.
 */
public final class ButtonContent implements ContentFunction {
    /**
     * Picks the branch in invoke: 0 gives the icon-and-text form, and any other value gives the
     * plain text form.
     */
    public final int kind;
    public final StatusLabels label;

    public ButtonContent(int kind, StatusLabels label) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 0:
                BoxScopeHelper $this$Button = (BoxScopeHelper) scope;
                Composer $composer = (Composer) composer;
                int $changed = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                // Skips only when the change bits masked with 0x11 equal 16 and the composer
                // reports it may skip. For example, changed 16 while skipping goes to
                // skipToGroupEnd, and changed 0 always redraws.
                if (($changed & 0x11) != 16 || !((ComposerImpl) $composer).getSkipping()) {
                    ImageVector img = StringResources.getLeadingIcon();
                    SizeModifierCompanion icMod = androidx.compose.foundation.layout.c_2.j(SizeModifierCompanion.Companion, 18);

                    IconButtonFactory.IconButton(img, null, icMod, 0L, $composer, 432, 8);

                    SpacerKt.Spacer($composer, androidx.compose.foundation.layout.c_2.n(SizeModifierCompanion.Companion, 6));

                    // The two strings are read from the current composition, so the text follows
                    // the active locale's resources on each redraw.
                    String sid = StringResources.getString($composer, 2131689501);
                    String slab = StringResources.getString($composer, label.labelRes);
                    // The result is the fixed string, a space, a middle dot, a space and then the
                    // label string, for example "A · B".
                    TextKt.Text(sid + " \u00b7 " + slab, null, 0L, 0L, null, TextAlignCompanion.Emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 196608, 0, 131038);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                BoxScopeHelper $this$OutlinedButton = (BoxScopeHelper) scope;
                Composer $composer2 = (Composer) composer;
                int $changed2 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
                if (($changed2 & 0x11) != 16 || !((ComposerImpl) $composer2).getSkipping()) {
                    String label_ = StringResources.getString($composer2, label.labelRes);
                    // The typography is read from the theme composition local, so this text takes
                    // the style of whatever theme encloses the button.
                    AppTypography appTypo = (AppTypography) ((ComposerImpl) $composer2).consume(ThemeLocals.typography);
                    TextKt.Text(label_, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appTypo.textStyle, $composer2, 0, 0, 65534);
                } else {
                    ((ComposerImpl) $composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
