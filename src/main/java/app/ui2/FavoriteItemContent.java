/*
 * Renders a filter chip inside a lazy-list item. Its label is a star followed by a string
 * resource, and its count is the number of entries in itemsState whose favorite flag is set. The
 * chip is selected when selection.e() equals index. A click runs a cached SelectionAction of kind
 * 1, which calls g(index) on selection and sets selectedState to false.
 */
package app.ui2;

import app.chips.ChipKt;
import app.data.local.AnimeEntity;
import app.theme.ThemeKt;
import app.ui.StringResources;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteItemContent implements s3.f_2 {
    public final int index;
    public final U.d0_2 selection;
    public final U.Z_2 selectedState;
    public final U.Z_2 itemsState;

    public FavoriteItemContent(int index, U.d0_2 selection, U.Z_2 selectedState, U.Z_2 itemsState) {
        this.index = index;
        this.selection = selection;
        this.selectedState = selectedState;
        this.itemsState = itemsState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        A.c_2 itemScope = (A.c_2) p1;
        U.n_2 composer = (U.n_2) p2;
        int changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        U.r_2 skippingComposer;
        if ((changed & 0x11) == 16 && (skippingComposer = (U.r_2) composer).B()) {
            skippingComposer.O();
        } else {
            String label = "\u2605 " + StringResources.getString(composer, 2131689607);
            List items = (List) itemsState.getValue();
            int favoriteCount;
            // An empty list short-circuits to 0. Otherwise each AnimeEntity with favorite true
            // adds one, so three entries with two favourites give 2.
            if (items != null && items.isEmpty()) {
                favoriteCount = 0;
            } else {
                Iterator iterator = items.iterator();
                favoriteCount = 0;
                while (iterator.hasNext()) {
                    // The < 0 test catches the count wrapping past Integer.MAX_VALUE and stops by
                    // throwing.
                    if (((AnimeEntity) iterator.next()).favorite && ++favoriteCount < 0) {
                        g3.o_2.x();
                        throw null;
                    }
                }
            }
            U.d0_2 selectionState = this.selection;
            int selectedIndex = selectionState.e();
            int chipIndex = this.index;
            // Only the chip whose index equals the shared selection value shows as selected, so at
            // most one of the chips that share selection is selected.
            boolean isSelected = selectedIndex == chipIndex;
            long accent = ThemeKt.getPositiveAccent(composer);
            n0.t_2 chipColor = new n0.t_2(accent);
            U.r_2 composerImpl = (U.r_2) composer;
            composerImpl.V(-1819429489);
            // The click action is rebuilt only when a check on selection, index or selectedState
            // reports true, or when the stored slot still equals U.m_2.a. Otherwise the earlier
            // SelectionAction is reused.
            boolean selectionChanged = composerImpl.f(selectionState) | composerImpl.d(chipIndex);
            U.Z_2 state = this.selectedState;
            boolean anyChanged = selectionChanged | composerImpl.f(state);
            Object onClick = composerImpl.K();
            if (anyChanged || onClick == U.m_2.a) {
                onClick = new SelectionAction(chipIndex, selectionState, state, 1);
                composerImpl.f0(onClick);
            }
            s3.a_2 onClickCallback = (s3.a_2) onClick;
            composerImpl.p(false);
            ChipKt.FilterChip(label, favoriteCount, isSelected, chipColor, onClickCallback, composerImpl, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
