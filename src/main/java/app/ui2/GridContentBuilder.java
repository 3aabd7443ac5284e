/*
 * Fills a lazy grid or lazy row with item entries taken from itemsState. Kind 0 reads a
 * SeasonArchiveState and uses its item list, and kind 1 reads a plain List. Each kind passes the
 * list size, a key adapter, a content-type object and a ResultListContent that shares selectedIds
 * and onSelect.
 */
package app.ui2;

import app.adapters.ItemKeyAdapter;
import app.preferences.ResultMapper;
import app.airing.SeasonArchiveState;
import java.util.HashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class GridContentBuilder implements s3.c_2 {
    public final int kind;
    public final U.Z_2 itemsState;
    /**
     * Shared with every ResultListContent built here and passed on unchanged.
     */
    public final HashSet selectedIds;
    public final s3.c_2 onSelect;

    public GridContentBuilder(U.Z_2 itemsState, HashSet hashSet, s3.c_2 onSelect, int kind) {
        this.kind = kind;
        this.itemsState = itemsState;
        this.selectedIds = hashSet;
        this.onSelect = onSelect;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0:
                B.j_2 $this$BrowseGrid = (B.j_2) obj;
                Intrinsics.checkNotNullParameter($this$BrowseGrid, "$this$BrowseGrid");
                U.S0_2 items = this.itemsState;
                List animeList = ((SeasonArchiveState) items.getValue()).items;
                // onSelect is cast to functions.DetailActions here, so any other callback type
                // throws ClassCastException when the grid is built.
                $this$BrowseGrid.Z(animeList.size(), new ItemKeyAdapter(new ResultMapper(16), 5, animeList), new ItemContentType(3, animeList), new c0.a_2(699646206, new ResultListContent(animeList, this.selectedIds, (functions.DetailActions) this.onSelect, 1), true));
                // A footer with GridFooters.loadingIndicator is added after the items only while
                // the state's loading flag is true.
                if (((SeasonArchiveState) items.getValue()).loading) {
                    B.j_2.Y($this$BrowseGrid, new ResultMapper(17), GridFooters.loadingIndicator);
                }
                return Unit.INSTANCE;
            default:
                A.i_2 $this$LazyListForHorizontal = (A.i_2) obj;
                Intrinsics.checkNotNullParameter($this$LazyListForHorizontal, "$this$LazyRow");
                // In this kind, the state value itself must be a List, and ResultListContent gets
                // variant 2 instead of 1.
                List animeList2 = (List) this.itemsState.getValue();
                $this$LazyListForHorizontal.Z(animeList2.size(), new ItemKeyAdapter(new ResultMapper(25), 7, animeList2), new ItemContentType(6, animeList2), new c0.a_2(-632812321, new ResultListContent(animeList2, this.selectedIds, (functions.DetailActions) this.onSelect, 2), true));
                return Unit.INSTANCE;
        }
    }
}
