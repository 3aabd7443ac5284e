/*
 * Fills a lazy column from a map of named groups. For each entry it adds a sticky header titled
 * with the key, then one item for each element of that entry's list. The two kinds differ in the
 * header key prefix and in what the extra field carries: a second map passed to each item's
 * content for kind 0, or a third action for kind 1. Iteration follows the map's entrySet order, so
 * a map with a stable order gives a stable section order.
 */
package app.ui2;

import java.util.List;
import java.util.Map;

import app.state.persistent.ContentLambda;
import kotlin.Unit;
import blocks.SectionTitleLambda;
import kotlin.jvm.internal.Intrinsics;
import functions.DetailActions;
import listing.ItemProvider;
import lists.ListScopeBuilder;

public final class MoodListBuilder implements DetailActions {
    public final int kind;

    public final Map groups;
    public final long referenceTime;
    public final DetailActions firstAction;
    public final DetailActions secondAction;
    public final Object extra;

    /**
     * Kind 1: extra holds a third DetailActions, which is passed last to each item's content.
     */
    public MoodListBuilder(Map map, long j, DetailActions detailActions, DetailActions detailActions2, DetailActions detailActions3) {
        this.kind = 1;
        this.groups = map;
        this.referenceTime = j;
        this.firstAction = detailActions;
        this.secondAction = detailActions2;
        this.extra = detailActions3;
    }

    /**
     * Kind 0: extra holds a second map, which is passed to each item's content right after the
     * list.
     */
    public MoodListBuilder(Map map, Map map2, long j, DetailActions detailActions, DetailActions detailActions2) {
        this.kind = 0;
        this.groups = map;
        this.extra = map2;
        this.referenceTime = j;
        this.firstAction = detailActions;
        this.secondAction = detailActions2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i3 = this.kind;
        ListScopeBuilder listScope = (ListScopeBuilder) obj;
        switch (i3) {
            case 0:
                // Throws if the list scope is null, before any header is added.
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                // One sticky header per group, followed by the group's items.
                for (Object element : this.groups.entrySet()) {
                    Map.Entry entry = (Map.Entry) element;
                    final String str = (String) entry.getKey();
                    final List list = (List) entry.getValue();
                    // The header key is the prefix plus the group name, so a group named Action
                    // gives ghdr_Action. Map keys are distinct, so the keys within one call are
                    // distinct too, and the other kind's hdr_ prefix keeps the two kinds' keys
                    // apart.
                    ListScopeBuilder.stickyHeader(listScope, "ghdr_" + str, new ContentLambda(2041530842, new SectionTitleLambda(str, 1), true), 2);
                    int size = list.size();
                    KeyLambda keyLambda = new KeyLambda(7);
                    ItemProvider itemProvider = new ItemProvider(keyLambda, 17, list);
                    IndexLookup indexLookup = new IndexLookup(16, list);
                    Map map = (Map) this.extra;
                    long j = this.referenceTime;
                    // The item count is the list size, so an empty group still gets its header but
                    // no items. For example, a group of 3 adds one header and then 3 items.
                    listScope.items(size, itemProvider, indexLookup, new ContentLambda(-632812321, new ListItemContent(list, map, j, this.firstAction, this.secondAction), true));
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                for (Object element2 : this.groups.entrySet()) {
                    Map.Entry entry2 = (Map.Entry) element2;
                    final String str2 = (String) entry2.getKey();
                    final List list2 = (List) entry2.getValue();
                    ListScopeBuilder.stickyHeader(listScope, "hdr_" + str2, new ContentLambda(-1833573900, new SectionTitleLambda(str2, 2), true), 2);
                    int size2 = list2.size();
                    KeyLambda keyLambda2 = new KeyLambda(6);
                    ItemProvider itemProvider2 = new ItemProvider(keyLambda2, 18, list2);
                    IndexLookup indexLookup2 = new IndexLookup(17, list2);
                    DetailActions detailActions = this.firstAction;
                    DetailActions detailActions2 = this.secondAction;
                    listScope.items(size2, itemProvider2, indexLookup2, new ContentLambda(-632812321, new ListItemContent(list2, this.referenceTime, detailActions, detailActions2, (DetailActions) this.extra), true));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
