/*
 * Fills a lazy row or column scope with items, choosing a layout by kind. Kinds 0 to 8 each have a
 * case, and every other value uses a default. Each branch checks that the scope is non-null and
 * casts items, payload and context to the types that kind needs. Some branches add a header
 * through A.i_2.Y, then each calls scope.Z once with the item count, an optional key mapper, an
 * IndexLookup and the item content. The first constructor fixes kind 1, the second fixes kind 2,
 * and the third takes kind directly.
 */
package app.ui2;

import android.content.Context;

import app.airing.AnimeViewModel;
import app.anilist.model.FilterOptions;
import app.anilist.model.SearchFilters;
import app.preferences.ResultMapper;
import app.lists.ItemKeyMapper;
import app.rows.RowItemContent;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LazyListBuilder implements s3.c_2 {
    public final int kind;
    /**
     * items is declared as Collection, but every branch casts it to List except kind 7, which
     * casts it to Set. A type mismatch only surfaces as ClassCastException when h runs, not at
     * construction.
     */
    public final Collection items;
    /**
     * context and payload have no fixed type, and each branch casts them differently. For example,
     * kind 4 reads payload as a Set and context as an s3.c_2, while kind 0 reads payload as an
     * AnimeViewModel and context as a holder.
     */
    public final Object context;
    public final Object payload;

    /**
     * The kind 1 branch passes context and then payload to RowItemContent, in that order.
     */
    public LazyListBuilder(final List items, final U.Z_2 context, final U.Z_2 payload) {
        super();
        this.kind = 1;
        this.items = items;
        this.context = context;
        this.payload = payload;
    }

    /**
     * For kind 2, s is the optional header text. A null s means no header, and the Android Context
     * goes to both the header and the item content.
     */
    public LazyListBuilder(final String s, final List items, final Context context2) {
        super();
        this.kind = 2;
        this.payload = s;
        this.items = items;
        this.context = context2;
    }

    /**
     * Nothing here checks kind, so a negative value or one above 8 reaches the default branch.
     * Passing 1 or 2 here requires the same field types the other two constructors provide.
     */
    public LazyListBuilder(final Collection items, final Object payload, final Object context, final int kind) {
        super();
        this.kind = kind;
        this.items = items;
        this.payload = payload;
        this.context = context;
    }

    @Override
    public final Object h(final Object o) {
        final int kind = this.kind;
        // The cast runs before the switch. Each branch's null check then throws
        // NullPointerException for a null scope; only kind 3 names a column receiver, and all the
        // others name a row.
        final A.i_2 scope = (A.i_2)o;
        switch (kind) {
            // A ListItemContent2 header built from the filters and the callback comes first. Then
            // comes one FilterItemContent entry per list element, passed to scope.Z with no key
            // mapper.
            case 8: {
                Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                final SearchFilters searchFilters = (SearchFilters)this.payload;
                final s3.c_2 onChange = (s3.c_2)this.context;
                final ListItemContent2 header = new ListItemContent2(searchFilters, (functions.Function1) onChange, 4);
                A.i_2.Y(scope, null, new c0.a_2(1260232110, header, true), 3);
                final List list = (List)this.items;
                final int size = list.size();
                final IndexLookup contentType = new IndexLookup(25, list);
                final FilterItemContent itemContent = new FilterItemContent(list, searchFilters, onChange, 4);
                // The count passed to scope.Z is the list size, so an empty list adds no items
                // while the header above is still added.
                scope.Z(size, null, contentType, new c0.a_2(-632812321, itemContent, true));
                return Unit.INSTANCE;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                // The item count comes from FilterOptions.formats, not from items. Here items holds
                // only the selected set.
                final List genres = FilterOptions.formats;
                final int size = genres.size();
                final IndexLookup contentType = new IndexLookup(23, genres);
                final s3.c_2 onToggle = (s3.c_2)this.payload;
                final SearchFilters searchFilters = (SearchFilters)this.context;
                final Set selected = (Set)this.items;
                final ChipItemContent itemContent = new ChipItemContent(genres, selected, onToggle, searchFilters, 1);
                scope.Z(size, null, contentType, new c0.a_2(-632812321, itemContent, true));
                return Unit.INSTANCE;
            }
            // Both callbacks go to RowItemContent, payload first and context second. Keys come
            // from ItemKeyProvider, wrapped in ItemKeyMapper over the same list.
            case 6: {
                Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                final ItemKeyProvider keyProvider = new ItemKeyProvider(12);
                final List list = (List)this.items;
                final int size = list.size();
                final ItemKeyMapper key = new ItemKeyMapper(keyProvider, 22, list);
                final IndexLookup contentType = new IndexLookup(26, list);
                final s3.c_2 first = (s3.c_2)this.payload;
                final s3.c_2 second = (s3.c_2)this.context;
                final RowItemContent itemContent = new RowItemContent(list, first, second, 7);
                scope.Z(size, key, contentType, new c0.a_2(-632812321, itemContent, true));
                return Unit.INSTANCE;
            }
            // The item count comes from indices, which g3.n_2.d0 builds from y3.d_2(0, 6, 1), not
            // from list. list only feeds the header and is handed to each item alongside indices.
            case 5: {
                Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                final List list = (List)this.items;
                final U.d0_2 selection = (U.d0_2)this.payload;
                final ContentItems header = new ContentItems(list, 5, selection);
                A.i_2.Y(scope, null, new c0.a_2(1817035921, header, true), 3);
                final List indices = g3.n_2.d0(new y3.d_2(0, 6, 1));
                final int size = indices.size();
                final IndexLookup contentType = new IndexLookup(18, indices);
                final U.e0_2 state = (U.e0_2)this.context;
                final ChipItemContent itemContent = new ChipItemContent(indices, list, selection, state, 0);
                scope.Z(size, null, contentType, new c0.a_2(-632812321, itemContent, true));
                return Unit.INSTANCE;
            }
            // Keyed the same way as kind 6, but payload here is the selected Set and context is
            // the toggle callback.
            case 4: {
                Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                final ItemKeyProvider keyProvider = new ItemKeyProvider(0);
                final List list = (List)this.items;
                final int size = list.size();
                final ItemKeyMapper key = new ItemKeyMapper(keyProvider, 12, list);
                final IndexLookup contentType = new IndexLookup(11, list);
                final Set selected = (Set)this.payload;
                final s3.c_2 onToggle = (s3.c_2)this.context;
                final RowItemContent itemContent = new RowItemContent(list, selected, onToggle, 4);
                scope.Z(size, key, contentType, new c0.a_2(-632812321, itemContent, true));
                return Unit.INSTANCE;
            }
            // The only column branch. payload must be a HashSet rather than any Set, and the
            // callback is cast to functions.DetailActions for ResultListContent.
            case 3: {
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                final ResultMapper keyProvider = new ResultMapper(26);
                final List list = (List)this.items;
                final int size = list.size();
                final ItemKeyMapper key = new ItemKeyMapper(keyProvider, 9, list);
                final IndexLookup contentType = new IndexLookup(8, list);
                final HashSet selected = (HashSet)this.payload;
                final s3.c_2 onToggle = (s3.c_2)this.context;
                final ResultListContent itemContent = new ResultListContent(list, selected, (functions.DetailActions) onToggle, 3);
                scope.Z(size, key, contentType, new c0.a_2(-632812321, itemContent, true));
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                final String s = (String)this.payload;
                final Context context = (Context)this.context;
                // If s is null, only the keyed list items are added. A non-null s first adds a
                // ContentItems header built from context and s.
                if (s != null) {
                    final ContentItems errorContent = new ContentItems(context, 0, s);
                    A.i_2.Y(scope, null, new c0.a_2(1707405938, errorContent, true), 3);
                }
                final ResultMapper keyProvider = new ResultMapper(24);
                final List list = (List)this.items;
                final int size = list.size();
                final ItemKeyMapper key = new ItemKeyMapper(keyProvider, 8, list);
                final IndexLookup contentType = new IndexLookup(7, list);
                final ContextItemContent itemContent = new ContextItemContent(list, context, 3);
                scope.Z(size, key, contentType, new c0.a_2(-632812321, itemContent, true));
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                final ResultMapper keyProvider = new ResultMapper(23);
                final List list = (List)this.items;
                final int size = list.size();
                final ItemKeyMapper key = new ItemKeyMapper(keyProvider, 6, list);
                final IndexLookup contentType = new IndexLookup(5, list);
                final U.Z_2 contextHolder = (U.Z_2)this.context;
                final U.Z_2 payloadHolder = (U.Z_2)this.payload;
                final RowItemContent itemContent = new RowItemContent((Object)list, (Object)contextHolder, (Object)payloadHolder, 2);
                scope.Z(size, key, contentType, new c0.a_2(-632812321, itemContent, true));
                return Unit.INSTANCE;
            }
            // payload must be an AnimeViewModel and context a holder. RowItemContent receives the
            // list, then the model, then the holder.
            case 0: {
                Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                final ResultMapper keyProvider = new ResultMapper(20);
                final List list = (List)this.items;
                final int size = list.size();
                // The key wraps the key selector in an ItemKeyMapper like the other keyed kinds
                // (IndexLookup, the name R8 gave it here, has no key form).
                final ItemKeyMapper key = new ItemKeyMapper(keyProvider, 0, list);
                final IndexLookup contentType = new IndexLookup(2, list);
                final AnimeViewModel viewModel = (AnimeViewModel)this.payload;
                final U.Z_2 holder = (U.Z_2)this.context;
                final RowItemContent itemContent = new RowItemContent(list, viewModel, holder, 1);
                scope.Z(size, key, contentType, new c0.a_2(-632812321, itemContent, true));
                return Unit.INSTANCE;
            }
            // The default branch is unkeyed. It reads payload as a Set and context as an s3.e_2,
            // unlike the s3.c_2 callbacks used in other branches.
            default: {
                Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                final List list = (List)this.items;
                final int size = list.size();
                final IndexLookup contentType = new IndexLookup(22, list);
                final Set selected = (Set)this.payload;
                final s3.e_2 onSelect = (s3.e_2)this.context;
                final RowItemContent itemContent = new RowItemContent(list, selected, onSelect, 6);
                scope.Z(size, null, contentType, new c0.a_2(-632812321, itemContent, true));
                return Unit.INSTANCE;
            }
        }
    }
}
