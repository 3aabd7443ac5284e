/*
 * Acts as a one-argument callback whose kind picks the behavior. Kinds 0 to 3 fill a lazy-row
 * scope with items built from state and onChange, and any other kind copies state with a new
 * Boolean and passes the copy to onChange.h. Kind 0 lists the active filters, kind 1 every
 * SortOrder entry, kind 2 a header plus FilterOptions.statuses, and kind 3 a header plus every
 * Season entry. Every item builder receives this instance's state and onChange.
 */
package app.ui2;

import app.anilist.model.FilterOptions;
import app.anilist.model.SearchFilters;
import app.anilist.model.SortOrder;
import app.anilist.model.Season;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SearchFilterRow implements s3.c_2 {
    public final int kind;
    public final SearchFilters state;
    public final s3.c_2 onChange;
    /**
     * This constructor always sets kind 4, so its instances only ever run the default branch.
     */
    public SearchFilterRow(s3.c_2 detailActions, SearchFilters searchFilters) { kind = 4; onChange = detailActions; state = searchFilters; }
    public SearchFilterRow(SearchFilters searchFilters, s3.c_2 detailActions, int i) { kind = i; state = searchFilters; onChange = detailActions; }

    @Override public final Object h(Object obj) {
        switch (kind) {
            case 0:
                {
                    A.i_2 scope = (A.i_2) obj;
                    Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                    SearchFilters searchFilters = state;
                    // Genres, themes and formats each pass through g3.n_2.d0 into a List. That
                    // list's size is the item count, and the same list object backs the key, type
                    // and content functions.
                    List genres = g3.n_2.d0((Iterable) searchFilters.genres);
                    // Key selectors 9, 10 and 11 pair with a2.p_2 and ItemTypeFunction numbers 20,
                    // 21 and 19. Genres and themes pass list, callback, state with kinds 1 and 2;
                    // formats pass list, state, callback with kind 0.
                    ItemKeySelector genreKeys = new ItemKeySelector(9);
                    int genreCount = genres.size();
                    a2.p_2 genreKeyFunction = new a2.p_2(genreKeys, 20, genres);
                    ItemTypeFunction genreTypes = new ItemTypeFunction(20, genres);
                    s3.c_2 callback;
                    // callback is first assigned inside this constructor call and reused by every
                    // later item, so this must stay its first use.
                    FilterItemContent genreContent = new FilterItemContent(genres, callback = this.onChange, searchFilters, 1);
                    scope.Z(genreCount, genreKeyFunction, genreTypes, new c0.a_2(-632812321, genreContent, true));
                    List themes = g3.n_2.d0((Iterable) searchFilters.themes);
                    ItemKeySelector themeKeys = new ItemKeySelector(10);
                    int themeCount = themes.size();
                    a2.p_2 themeKeyFunction = new a2.p_2(themeKeys, 21, themes);
                    ItemTypeFunction themeTypes = new ItemTypeFunction(21, themes);
                    FilterItemContent themeContent = new FilterItemContent(themes, callback, searchFilters, 2);
                    scope.Z(themeCount, themeKeyFunction, themeTypes, new c0.a_2(-632812321, themeContent, true));
                    List formats = g3.n_2.d0((Iterable) searchFilters.effectiveFormats());
                    ItemKeySelector formatKeys = new ItemKeySelector(11);
                    int formatCount = formats.size();
                    a2.p_2 formatKeyFunction = new a2.p_2(formatKeys, 19, formats);
                    ItemTypeFunction formatTypes = new ItemTypeFunction(19, formats);
                    FilterItemContent formatContent = new FilterItemContent(formats, searchFilters, callback, 0);
                    scope.Z(formatCount, formatKeyFunction, formatTypes, new c0.a_2(-632812321, formatContent, true));
                    Season season = searchFilters.season;
                    // Single items follow in a fixed order, each with its own string key: season,
                    // year and status only when non-null, sort only when it is not RELEVANCE,
                    // hideLib only when hideLibrary is true, and clearAll always. A state with
                    // only year set and RELEVANCE sort adds just year and clearAll after the
                    // lists.
                    if (season != null) {
                        ActiveFilterChipContent seasonChip = new ActiveFilterChipContent(callback, searchFilters, season, 2);
                        A.i_2.Y(scope, "season", new c0.a_2(594818454, seasonChip, true), 2);
                    }
                    Number number = searchFilters.year;
                    if (number != null) {
                        int intValue = number.intValue();
                        YearCounterContent yearChip = new YearCounterContent(callback, searchFilters, intValue);
                        A.i_2.Y(scope, "year", new c0.a_2(2090391173, yearChip, true), 2);
                    }
                    String str = searchFilters.airingStatus;
                    if (str != null) {
                        ActiveFilterChipContent statusChip = new ActiveFilterChipContent(callback, searchFilters, str, 3);
                        A.i_2.Y(scope, "status", new c0.a_2(-2141834084, statusChip, true), 2);
                    }
                    SortOrder relevance = SortOrder.RELEVANCE;
                    if (searchFilters.sort != relevance) {
                        // callback must also be a functions.Function1, or this cast throws
                        // ClassCastException.
                        ListItemContent2 sortChip = new ListItemContent2((functions.Function1) callback, searchFilters, 0);
                        A.i_2.Y(scope, "sort", new c0.a_2(-560227937, sortChip, true), 2);
                    }
                    if (searchFilters.hideLibrary) {
                        ListItemContent2 hideLibraryChip = new ListItemContent2((functions.Function1) callback, searchFilters, 1);
                        A.i_2.Y(scope, "hideLib", new c0.a_2(-412825386, hideLibraryChip, true), 2);
                    }
                    // clearAll receives the callback itself as payload, which SearchFilterContent
                    // case 3 casts to s3.c_2.
                    SearchFilterContent clearAll = new SearchFilterContent(3, callback);
                    A.i_2.Y(scope, "clearAll", new c0.a_2(-1101897596, clearAll, true), 2);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    A.i_2 scope = (A.i_2) obj;
                    Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                    m3.a_2 sortEntries = SortOrder.entries;
                    // Each SortOrder entry becomes one item, counted by b(), with no key function.
                    // onChange must be a functions.DetailActions.
                    int count = sortEntries.b();
                    TypeFunction sortTypes = new TypeFunction(sortEntries, 2);
                    TabRowLambda sortContent = new TabRowLambda(sortEntries, state, (functions.DetailActions) this.onChange, 0);
                    scope.Z(count, null, sortTypes, new c0.a_2(-632812321, sortContent, true));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    A.i_2 scope = (A.i_2) obj;
                    Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                    SearchFilters searchFilters;
                    s3.c_2 callback;
                    // The header comes first with no key and last argument 3, followed by one
                    // FilterItemContent kind 3 item per status.
                    ListItemContent2 header = new ListItemContent2(searchFilters = state, (functions.Function1) (callback = this.onChange), 2);
                    A.i_2.Y(scope, null, new c0.a_2(732838060, header, true), 3);
                    List list = FilterOptions.statuses;
                    int count = list.size();
                    ItemTypeFunction statusTypes = new ItemTypeFunction(24, list);
                    FilterItemContent statusContent = new FilterItemContent(list, searchFilters, callback, 3);
                    scope.Z(count, null, statusTypes, new c0.a_2(-632812321, statusContent, true));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    A.i_2 scope = (A.i_2) obj;
                    Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                    SearchFilters searchFilters;
                    s3.c_2 callback;
                    // Same layout as kind 2, but the header uses ListItemContent2 kind 3 and the
                    // items are Season entries drawn by TabRowLambda kind 1.
                    ListItemContent2 header = new ListItemContent2(searchFilters = state, (functions.Function1) (callback = this.onChange), 3);
                    A.i_2.Y(scope, null, new c0.a_2(996535085, header, true), 3);
                    m3.a_2 seasonEntries = Season.entries;
                    int count = seasonEntries.b();
                    TypeFunction seasonTypes = new TypeFunction(seasonEntries, 3);
                    TabRowLambda seasonContent = new TabRowLambda(seasonEntries, searchFilters, (functions.DetailActions) callback, 1);
                    scope.Z(count, null, seasonTypes, new c0.a_2(-632812321, seasonContent, true));
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean booleanValue = ((Boolean) obj).booleanValue();
                    // Only the Boolean is placed in the copy, in the eighth slot with mask 255.
                    // The copy, not state, is what reaches onChange.h.
                    SearchFilters updated = SearchFilters.copy(state, null, null, null, null, null, null, null, booleanValue, 255);
                    this.onChange.h(updated);
                    return Unit.INSTANCE;
                }
        }
    }
}
