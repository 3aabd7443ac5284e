/*
 * Supplies lazy list item content that draws one divider for each item. Both kinds run the same
 * steps: they compute dirty bits for the scope and the index and skip when neither changed.
 * Otherwise they read the element at the index and draw the divider inside a replaceable group.
 * The kinds differ only in their group key.
 */
package app.ui2;

import app.ui.StringResources;
import kotlin.Unit;
import functions.FourArgFunction;
import internal.Lambda;
import java.util.ArrayList;
import lazylist.ItemScope;
import modifier.SizeModifierCompanion;
import runtime.Composer;
import runtime.ComposerImpl;

/**
 * Lazy list item content that draws a full-width divider for each item.
 */
public final class SpacerContent extends Lambda implements FourArgFunction {
    /**
     * Any value other than 0 takes the default branch, which draws the same divider.
     */
    public final int kind;
    /**
     * Each element must be a non-null Number, because invoke unboxes it.
     */
    public final ArrayList items;

    public SpacerContent(int kind, ArrayList items) {
        super(4);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object item, Object index, Object composer, Object changed) {
        int bits;
        switch (kind) {
            case 0: {
                ItemScope it = (ItemScope) item;
                int idx = ((Number) index).intValue();
                Composer $composer = (Composer) composer;
                int $dirty = ((Number) changed).intValue();
                // When the caller left the scope slot empty, the composer is asked: 4 marks
                // changed and 2 marks unchanged.
                if (($dirty & 6) == 0) {
                    bits = $dirty | ((((ComposerImpl) $composer).changed(it) ? 4 : 2));
                } else {
                    bits = $dirty;
                }
                // The index slot works the same way, with 32 for changed and 16 for unchanged.
                if (($dirty & 48) == 0) {
                    bits |= (((ComposerImpl) $composer).changed(idx) ? 32 : 16);
                }
                // Skip when both arguments are unchanged and recomposition may be skipped.
                if ((bits & 147) == 146 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                } else {
                    ((Number) items.get(idx)).intValue();
                    // The element read just above is thrown away, but it still throws for an index
                    // out of range, a null element or an element that is not a Number.
                    ComposerImpl composerImpl = (ComposerImpl) $composer;
                    // This group is closed right after the divider, so the start and end stay
                    // paired.
                    composerImpl.startReplaceableGroup(-96963885);
                    StringResources.Divider(androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.c_2.c(SizeModifierCompanion.Companion, 1.0F)), composerImpl, 6);
                    composerImpl.endReplaceableGroup(false);
                }
                return Unit.INSTANCE;
            }
        }
        {
            // The default branch repeats kind 0 step for step under its own group key.
            ItemScope it = (ItemScope) item;
            int idx = ((Number) index).intValue();
            Composer $composer = (Composer) composer;
            int $dirty = ((Number) changed).intValue();
            if (($dirty & 6) == 0) {
                bits = $dirty | ((((ComposerImpl) $composer).changed(it) ? 4 : 2));
            } else {
                bits = $dirty;
            }
            if (($dirty & 48) == 0) {
                bits |= (((ComposerImpl) $composer).changed(idx) ? 32 : 16);
            }
            // Skips under the same test as kind 0: the bits masked with 147 must equal 146 and the
            // composer must allow skipping.
            if ((bits & 147) == 146 && ((ComposerImpl) $composer).getSkipping()) {
                ((ComposerImpl) $composer).skipToGroupEnd();
            } else {
                ((Number) items.get(idx)).intValue();
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                composerImpl.startReplaceableGroup(-1973491868);
                StringResources.Divider(androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.c_2.c(SizeModifierCompanion.Companion, 1.0F)), composerImpl, 6);
                composerImpl.endReplaceableGroup(false);
            }
            return Unit.INSTANCE;
        }
    }
}
