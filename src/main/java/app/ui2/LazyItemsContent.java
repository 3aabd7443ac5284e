/*
 * Fills a lazy container with one slot per list element and picks the container type by kind: 0
 * treats the receiver as a LazyRow scope, and any other value treats it as a LazyVerticalGrid
 * scope. Both paths give the scope the list size, a KeyProvider, an IndexLookup and an
 * ItemSlotContent that renders each element through itemContent. That ItemSlotContent is wrapped
 * in a ComposableLambda created with the flag true.
 */
package app.ui2;

import layout.LazyListScope;
import keys.KeyProvider;
import app.preferences.ResultMapper;
import app.state.persistent.ComposableLambda;
import grid.LazyGridScope;
import kotlin.Unit;
import java.util.List;
import functions.DetailActions;
import kotlin.jvm.internal.Intrinsics;

public final class LazyItemsContent implements DetailActions
{
    public final int kind;
    public final List items;
    public final DetailActions itemContent;

    public LazyItemsContent(List items, DetailActions itemContent, int i) {
        this.kind = i;
        this.items = items;
        this.itemContent = itemContent;
    }

    @Override // functions.DetailActions
    public final Object populate(Object obj) {
        switch (this.kind) {
            case 0:
                LazyListScope LazyRow = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
                ResultMapper resultMapper = new ResultMapper(28);
                List list = this.items;
                // The count is taken when populate runs: a list of 5 elements gives items(5, ...),
                // and an empty list gives items(0, ...), which adds no slots.
                int size = list.size();
                KeyProvider keyProvider = new KeyProvider(resultMapper, 10, list);
                IndexLookup indexLookup = new IndexLookup(9, list);
                ItemSlotContent itemSlotContent = new ItemSlotContent(list, this.itemContent, 0);
                LazyRow.items(size, keyProvider, indexLookup, new ComposableLambda(-632812321, itemSlotContent, true));
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 lands here, so the receiver must be a grid scope or the
                // cast throws ClassCastException.
                LazyGridScope LazyVerticalGrid = (LazyGridScope) obj;
                Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
                GridKeyMapper gridKeyMapper = new GridKeyMapper(2);
                List list2 = this.items;
                int size2 = list2.size();
                KeyProvider keyProvider2 = new KeyProvider(gridKeyMapper, 13, list2);
                IndexLookup indexLookup2 = new IndexLookup(12, list2);
                ItemSlotContent itemSlotContent2 = new ItemSlotContent(list2, this.itemContent, 1);
                LazyVerticalGrid.items(size2, keyProvider2, indexLookup2, new ComposableLambda(699646206, itemSlotContent2, true));
                return Unit.INSTANCE;
        }
    }
}
