/*
 * Supplies the content of a pull-to-refresh box. It reads four accent colours from the theme and
 * remembers a LazyListContent3 built from those colours and the thirteen captured actions, states,
 * lists, set, handlers and view model. It then shows that content in a LazyColumn with a modifier
 * and bottom padding. Nothing here reads or changes the captured states; they are only passed on.
 */
package app.ui2;

import androidx.compose.foundation.layout.BoxScope;
import app.airing.AnimeViewModel;
import app.theme.ThemeKt;
import app.ui.UiHelpers;
import kotlin.Unit;
import functions.ActionCallback;
import functions.ContentFunction;
import functions.DetailActions;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.PaddingValues;
import layout.SpacerKt;
import modifiers.Modifier;
import runtime.Composer;
import runtime.ComposerEmptyHolder;
import runtime.ComposerImpl;
import runtime.ComposerValueHolder;
import java.util.List;
import java.util.Set;

public final class RefreshableContent implements ContentFunction {
    public final ActionCallback firstAction;
    public final ComposerValueHolder firstState;
    public final ActionCallback secondAction;
    public final ActionCallback thirdAction;
    public final List firstList;
    public final Set selection;
    public final DetailActions firstHandler;
    public final ComposerValueHolder secondState;
    public final List secondList;
    public final List thirdList;
    public final AnimeViewModel viewModel;
    public final DetailActions secondHandler;
    public final ComposerValueHolder thirdState;

    public RefreshableContent(ActionCallback firstAction, ComposerValueHolder firstState, ActionCallback secondAction, ActionCallback thirdAction, List firstList, Set selection, DetailActions firstHandler, ComposerValueHolder secondState, List secondList, List thirdList, AnimeViewModel viewModel, DetailActions secondHandler, ComposerValueHolder thirdState) {
        this.firstAction = firstAction;
        this.firstState = firstState;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.firstList = firstList;
        this.selection = selection;
        this.firstHandler = firstHandler;
        this.secondState = secondState;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.viewModel = viewModel;
        this.secondHandler = secondHandler;
        this.thirdState = thirdState;
    }

    // Content of the pull-to-refresh box: a list whose content lambda is remembered across recompositions.
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxScope boxScope = (BoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Fails at once if the BoxScope receiver is null.
        Intrinsics.checkNotNullParameter(boxScope, "$this$PullToRefreshBox");
        // Skips only when bit 16 is set, bit 1 is clear and the composer is skipping. Example:
        // changed 16 on a skipping pass jumps to the group end, while changed 17 always redraws.
        if ((changed & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
            long secondaryAccent = ThemeKt.getSecondaryAccent(composer);
            long tertiaryAccent = ThemeKt.getTertiaryAccent(composer);
            long primaryAccent = ThemeKt.getPrimaryAccent(composer);
            long warningAccent = ThemeKt.getWarningAccent(composer);
            Modifier modifier = SpacerKt.toModifier(androidx.compose.foundation.layout.c_2.c);
            PaddingValues contentPadding = androidx.compose.foundation.layout.a_2.d(0.0f, 0.0f, 0.0f, 28, 7);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceGroup(617394845);
            // All 17 inputs are combined with `|`, so every changed call runs on every pass. Any
            // change, including a new accent colour, rebuilds the list content. changedInstance is
            // used for the lists, the set and the view model; changed is used for the rest.
            boolean anyChanged = composerImpl.changed(this.firstAction) | composerImpl.changed(this.firstState) | composerImpl.changed(this.secondAction) | composerImpl.changed(this.thirdAction) | composerImpl.changedInstance(this.firstList) | composerImpl.changedInstance(this.selection) | composerImpl.changed(this.firstHandler) | composerImpl.changed(this.secondState) | composerImpl.changedInstance(this.secondList) | composerImpl.changedInstance(this.thirdList) | composerImpl.changedInstance(this.viewModel) | composerImpl.changed(secondaryAccent) | composerImpl.changed(this.secondHandler) | composerImpl.changed(tertiaryAccent) | composerImpl.changed(primaryAccent) | composerImpl.changed(warningAccent) | composerImpl.changed(this.thirdState);
            Object content = composerImpl.rememberedValue();
            // EMPTY marks the first composition, when no content has been stored yet.
            if (anyChanged || content == ComposerEmptyHolder.EMPTY) {
                // LazyListContent3 takes its arguments in a different order from this class's
                // fields, with the colours placed among the handlers. Match positions against its
                // constructor whenever either side changes.
                LazyListContent3 lazyListContent3 = new LazyListContent3(this.firstList, this.secondList, this.thirdList, secondaryAccent, this.selection, this.firstHandler, this.secondHandler, tertiaryAccent, primaryAccent, warningAccent, this.firstAction, this.firstState, this.secondAction, this.thirdAction, this.thirdState, this.secondState, this.viewModel);
                composerImpl.updateRememberedValue(lazyListContent3);
                content = lazyListContent3;
            }
            composerImpl.end(false);
            // The remembered instance, whether fresh or reused, is passed as the list content.
            UiHelpers.LazyColumn(modifier, null, contentPadding, false, null, null, null, false, (DetailActions) content, composerImpl, 384, 250);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
