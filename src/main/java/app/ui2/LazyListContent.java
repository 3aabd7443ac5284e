/*
 * Fills a lazy row or lazy column scope with one item for each element of $items. Kind 0 treats
 * the scope as a LazyRow receiver, while every other kind treats it as a LazyColumn receiver. Each
 * branch builds a key function (a KeyMapper over either ResultMapper(29) or EntityKeySelector(1)),
 * a content-type function (an IndexLookup over the list) and an item body (a DownloadItemRow
 * carrying the list, $content and the view model). It then hands all three to scope.Z together
 * with the list size. $content must be a functions.DetailActions, or the cast throws.
 */
package app.ui2;

import java.util.List;

import app.airing.AnimeViewModel;
import keys.KeyMapper;
import app.preferences.ResultMapper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LazyListContent implements s3.c_2 {
    public final int $kind;
    public final List $items;
    public final s3.c_2 $content;
    public final AnimeViewModel $viewModel;

    public LazyListContent(List list, s3.c_2 content, AnimeViewModel viewModel, int i) {
        this.$kind = i;
        this.$items = list;
        this.$content = content;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object h(Object obj) {
        int kind = this.$kind;
        A.i_2 scope = (A.i_2) obj;
        switch (kind) {
            case 0:
                {
                    // A null scope throws here, with the receiver name in the message, before the
                    // list is read.
                    Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                    ResultMapper keySource = new ResultMapper(29);
                    List list = this.$items;
                    // The size is read once, so the scope gets exactly one item per element
                    // present at this moment.
                    int size = list.size();
                    KeyMapper keyVar = new KeyMapper(keySource, 11, list);
                    IndexLookup contentType = new IndexLookup(10, list);
                    AnimeViewModel viewModel = this.$viewModel;
                    s3.c_2 content = this.$content;
                    DownloadItemRow itemRow = new DownloadItemRow(list, (functions.DetailActions) content, viewModel, 0);
                    // The item body is wrapped under the fixed key -632812321 with true as the
                    // last argument. The other branch uses the same key and passes DownloadItemRow
                    // variant 1.
                    scope.Z(size, keyVar, contentType, new c0.a_2(-632812321, itemRow, true));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                    // The column keys come from EntityKeySelector(1) through KeyMapper variant 14,
                    // and the row keys come from ResultMapper(29) through variant 11.
                    EntityKeySelector keySource2 = new EntityKeySelector(1);
                    List list2 = this.$items;
                    int size2 = list2.size();
                    KeyMapper keyVar2 = new KeyMapper(keySource2, 14, list2);
                    IndexLookup contentType2 = new IndexLookup(13, list2);
                    AnimeViewModel viewModel = this.$viewModel;
                    s3.c_2 content = this.$content;
                    DownloadItemRow itemRow2 = new DownloadItemRow(list2, (functions.DetailActions) content, viewModel, 1);
                    scope.Z(size2, keyVar2, contentType2, new c0.a_2(-632812321, itemRow2, true));
                    return Unit.INSTANCE;
                }
        }
    }
}
