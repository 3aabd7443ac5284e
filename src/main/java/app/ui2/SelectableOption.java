/*
 * Draws one option button. Its click action is built from key and onClick, and its selected flag
 * is passed to Button as it is. The action is remembered inside a replaceable group and rebuilt
 * only when key or onClick changes, so repeated redraws reuse one action. The button's label comes
 * from the shared SyncResult.buttonLabel content.
 */
package app.ui2;

import composables.ContentLambda;
import kotlin.Unit;
import functions.ActionCallback;
import functions.DetailActions;
import functions.TwoArgFunction;
import material.ButtonKt;
import runtime.Composer;
import runtime.ComposerEmptyHolder;
import runtime.ComposerImpl;

/**
 * Option button whose click handler is remembered per key and callback.
 */
public final class SelectableOption implements TwoArgFunction {
    /**
     * May be null; it is handed to the remembered action unchanged.
     */
    public final Integer key;
    public final DetailActions onClick;
    public final boolean selected;

    public SelectableOption(Integer key, DetailActions onClick, boolean selected) {
        this.key = key;
        this.onClick = onClick;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // Skips only when the low two change bits equal 2 and the composer may skip.
        if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
            ComposerImpl composerImpl = (ComposerImpl) composer2;
            composerImpl.startReplaceableGroup(-1414229940);
            // The non-short-circuit | makes the composer record both key and onClick on every
            // pass.
            boolean changedArgs = composerImpl.changed(key) | composerImpl.changed(onClick);
            Object remembered = composerImpl.rememberedValue();
            // The EMPTY sentinel marks the first composition, when nothing has been remembered
            // yet.
            if (changedArgs || remembered == ComposerEmptyHolder.EMPTY) {
                remembered = new NullableIntegerCallback(key, onClick);
                composerImpl.updateRememberedValue(remembered);
            }
            ActionCallback action = (ActionCallback) remembered;
            composerImpl.endReplaceableGroup(false);
            ContentLambda content = SyncResult.buttonLabel;
            // selected fills Button's third slot, and every option shares the same content lambda.
            ButtonKt.Button(action, null, selected, null, null, null, null, null, null, content, composerImpl, 805306368, 506);
        } else {
            ((ComposerImpl) composer2).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
