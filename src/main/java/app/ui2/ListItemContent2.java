/*
 * Lazy-list item content that draws one search-filter chip chosen by kind. Kinds 0 and 1 draw an
 * always-selected input chip. Kinds 2, 3 and the default draw filter chips that are selected when
 * airingStatus, season or year respectively is null. Each branch keeps its click callback in the
 * composer's remembered slot and rebuilds it only when onSelect or the filters instance changes.
 * Both constructors set the same three fields and differ only in parameter order.
 */
package app.ui2;

import app.anilist.model.SearchFilters;
import app.navigation.ScreenContentLambda;
import app.state.persistent.LambdaMemoizationKt;
import kotlin.Unit;
import functions.Function0;
import functions.Function1;
import functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyItemScope;
import material.ChipKt;
import runtime.Composer;
import runtime.ComposerEmptyHolder;
import runtime.ComposerImpl;

public final class ListItemContent2 implements Function3 {
    /**
     * Selects the branch in invoke; every value above 3 takes the default year branch.
     */
    public final int kind;
    public final SearchFilters state;
    public final Function1 onSelect;

    public ListItemContent2(SearchFilters state, Function1 onSelect, int i) {
        this.kind = i;
        this.state = state;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object obj4;
        boolean changed;
        switch (this.kind) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Throws if the item scope receiver is null, before any composition work is done.
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // The flags masked with 17 equal 16 only when bit 16 is set and bit 1 is clear; in
                // that case, and only while the composer skips, the chip is not emitted again.
                int i = intValue & 17;
                if (i == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    composerImpl2.startReplaceGroup(902024442);
                    // The bitwise | evaluates both checks so each records its slot on every pass.
                    // onSelect is compared by equality and state by instance, so an equal but new
                    // SearchFilters object still rebuilds the callback.
                    changed = composerImpl2.changed(onSelect) | composerImpl2.changedInstance(state);
                    obj4 = composerImpl2.rememberedValue();
                    // An Empty slot means first composition, so a callback is created even when
                    // nothing changed.
                    if (changed || obj4 == ComposerEmptyHolder.Empty) {
                        obj4 = new FilterAction(onSelect, state, 1);
                        composerImpl2.updateRememberedValue(obj4);
                    }
                    composerImpl2.end(false);
                    // Selected is fixed to true, and the label is a remembered lambda built from
                    // state.
                    ChipKt.InputChip(true, (Function0) obj4, LambdaMemoizationKt.rememberLambda(-2069451800, new ScreenContentLambda(5, state), composerImpl2), null, false, null, null, ComposableLambdas.lambda11, null, null, null, null, null, composerImpl2, 12583302, 0, 8056);
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                int i3 = intValue2 & 17;
                if (i3 == 16 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer2;
                    composerImpl4.startReplaceGroup(902040114);
                    changed = composerImpl4.changed(onSelect) | composerImpl4.changedInstance(state);
                    obj4 = composerImpl4.rememberedValue();
                    if (changed || obj4 == ComposerEmptyHolder.Empty) {
                        obj4 = new FilterAction(onSelect, state, 2);
                        composerImpl4.updateRememberedValue(obj4);
                    }
                    composerImpl4.end(false);
                    // Same as kind 0 except that the third argument is a fixed lambda instead of
                    // one built from state.
                    ChipKt.InputChip(true, (Function0) obj4, ComposableLambdas.lambda12, null, false, null, null, ComposableLambdas.lambda13, null, null, null, null, null, composerImpl4, 12583302, 0, 8056);
                }
                return Unit.INSTANCE;
            case 2:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                int i5 = intValue3 & 17;
                if (i5 == 16 && ((ComposerImpl) composer3).getSkipping()) {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                } else {
                    // Selected when no airing status is set: airingStatus null gives true, and any
                    // value gives false.
                    boolean z = state.airingStatus == null;
                    ComposerImpl composerImpl6 = (ComposerImpl) composer3;
                    composerImpl6.startReplaceGroup(-1504889959);
                    changed = composerImpl6.changed(onSelect) | composerImpl6.changedInstance(state);
                    obj4 = composerImpl6.rememberedValue();
                    if (changed || obj4 == ComposerEmptyHolder.Empty) {
                        // Each filter branch passes a different kind number to FilterAction, so
                        // the same remembered-slot pattern yields a distinct callback per filter.
                        obj4 = new FilterAction(onSelect, state, 6);
                        composerImpl6.updateRememberedValue(obj4);
                    }
                    composerImpl6.end(false);
                    // Unlike the input chips, the selected flag here is computed, so the chip
                    // reflects the current filters each time the item recomposes.
                    ChipKt.FilterChip(z, (Function0) obj4, ComposableLambdas.lambda18, null, false, null, null, null, null, null, null, null, composerImpl6, 384, 0);
                }
                return Unit.INSTANCE;
            case 3:
                LazyItemScope lazyItemScope4 = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope4, "$this$item");
                int i7 = intValue4 & 17;
                if (i7 == 16 && ((ComposerImpl) composer4).getSkipping()) {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                } else {
                    // Selected when season is null; the callback is cached the same way as in the
                    // airing branch, under its own group key.
                    boolean z2 = state.season == null;
                    ComposerImpl composerImpl8 = (ComposerImpl) composer4;
                    composerImpl8.startReplaceGroup(-1504860429);
                    changed = composerImpl8.changed(onSelect) | composerImpl8.changedInstance(state);
                    obj4 = composerImpl8.rememberedValue();
                    if (changed || obj4 == ComposerEmptyHolder.Empty) {
                        obj4 = new FilterAction(onSelect, state, 7);
                        composerImpl8.updateRememberedValue(obj4);
                    }
                    composerImpl8.end(false);
                    ChipKt.FilterChip(z2, (Function0) obj4, ComposableLambdas.lambda19, null, false, null, null, null, null, null, null, null, composerImpl8, 384, 0);
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope5 = (LazyItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope5, "$this$item");
                int i9 = intValue5 & 17;
                if (i9 == 16 && ((ComposerImpl) composer5).getSkipping()) {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                } else {
                    // Selected when year is null; this branch also serves any kind above 3.
                    boolean z3 = state.year == null;
                    ComposerImpl composerImpl10 = (ComposerImpl) composer5;
                    composerImpl10.startReplaceGroup(-1504831631);
                    changed = composerImpl10.changed(onSelect) | composerImpl10.changedInstance(state);
                    obj4 = composerImpl10.rememberedValue();
                    if (changed || obj4 == ComposerEmptyHolder.Empty) {
                        obj4 = new FilterAction(onSelect, state, 8);
                        composerImpl10.updateRememberedValue(obj4);
                    }
                    composerImpl10.end(false);
                    ChipKt.FilterChip(z3, (Function0) obj4, ComposableLambdas.lambda20, null, false, null, null, null, null, null, null, null, composerImpl10, 384, 0);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets the same fields as the first constructor with onSelect and state in swapped order;
     * which one is called has no effect on behaviour.
     */
    public ListItemContent2(Function1 onSelect, SearchFilters state, int i) {
        this.kind = i;
        this.onSelect = onSelect;
        this.state = state;
    }
}
