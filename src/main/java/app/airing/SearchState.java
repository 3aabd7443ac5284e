/*
 * Immutable search screen state: the query, a page of results with the page number and hasNext
 * flag, two loading indicators, two error messages, a suggestion and an autocomplete list. The
 * constructor fixes field order and rejects null for query, results and autocomplete. copy builds
 * the next state from an old one, taking each field from the arguments or from the old state
 * according to a bitmask. Equality and hashing compare every field, so two states with equal lists
 * and strings count as the same.
 */
package app.airing;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SearchState {

    /*
     * property results
     */
    public final List results;

    /*
     * property hasNext
     */
    public final boolean hasNext;

    /*
     * property suggestion
     */
    public final String suggestion;

    /*
     * property query
     */
    public final String query;

    /*
     * property loadingMore
     */
    public final boolean loadingMore;

    /*
     * property autocomplete
     */
    public final List autocomplete;

    /*
     * property loading
     */
    public final boolean loading;

    /*
     * property error
     */
    public final String error;

    /*
     * property page
     */
    public final int page;

    /*
     * property moreError
     */
    public final String moreError;

    /**
     * error, moreError and suggestion may be null; page is stored as given, with no range check.
     */
    public SearchState(String query, List results, boolean loading, String error, int page, boolean hasNext, boolean loadingMore, String moreError, String suggestion, List autocomplete) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(results, "results");
        Intrinsics.checkNotNullParameter(autocomplete, "autocomplete");
        this.query = query;
        this.results = results;
        this.loading = loading;
        this.error = error;
        this.page = page;
        this.hasNext = hasNext;
        this.loadingMore = loadingMore;
        this.moreError = moreError;
        this.suggestion = suggestion;
        this.autocomplete = autocomplete;
    }

    /**
     * Mask bits 1, 2, 4 and so on up to 512 match the ten constructor parameters in order; a set
     * bit keeps the old value and a clear bit takes the argument. Example: mask 0x3FE = 1022 has
     * every bit but 1 set, so only query changes and the other nine fields come from state. For a
     * clear bit on a nullable field, passing null really clears it.
     */
    public static SearchState copy(SearchState state, String query, List results, boolean loading, String error, int page, boolean hasNext, boolean loadingMore, String moreError, String suggestion, List autocomplete, int mask) {
        if ((mask & 1) != 0) {
            query = state.query;
        }
        if ((mask & 2) != 0) {
            results = state.results;
        }
        if ((mask & 4) != 0) {
            loading = state.loading;
        }
        if ((mask & 8) != 0) {
            error = state.error;
        }
        int newPage = (mask & 16) != 0 ? state.page : page;
        if ((mask & 32) != 0) {
            hasNext = state.hasNext;
        }
        if ((mask & 64) != 0) {
            loadingMore = state.loadingMore;
        }
        if ((mask & 128) != 0) {
            moreError = state.moreError;
        }
        if ((mask & 256) != 0) {
            suggestion = state.suggestion;
        }
        if ((mask & 512) != 0) {
            autocomplete = state.autocomplete;
        }
        // Throws on a null state even for mask 0, when no old field was read.
        state.getClass();
        // Checks run on the chosen values, so a null argument passes only when its bit makes the
        // old value replace it.
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(results, "results");
        Intrinsics.checkNotNullParameter(autocomplete, "autocomplete");
        return new SearchState(query, results, loading, error, newPage, hasNext, loadingMore, moreError, suggestion, autocomplete);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchState)) {
            return false;
        }
        SearchState searchState = (SearchState) obj;
        if (!Intrinsics.areEqual(this.query, searchState.query)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.results, searchState.results)) {
            return false;
        }
        if (this.loading != searchState.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, searchState.error)) {
            return false;
        }
        if (this.page != searchState.page) {
            return false;
        }
        if (this.hasNext != searchState.hasNext) {
            return false;
        }
        if (this.loadingMore != searchState.loadingMore) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moreError, searchState.moreError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suggestion, searchState.suggestion)) {
            return false;
        }
        return Intrinsics.areEqual(this.autocomplete, searchState.autocomplete);
    }

    @Override
    public final int hashCode() {
        // Folds query, results, loading, error, page, hasNext, loadingMore, moreError and
        // suggestion, then adds autocomplete's hash unmultiplied; each null string adds 0.
        int hashCode = this.query.hashCode() * 31;
        int combined = c.b_2.c((this.results.hashCode() + hashCode) * 31, 31, this.loading);
        String error = this.error;
        int hashCode2 = (combined + (error == null ? 0 : error.hashCode())) * 31;
        int combined2 = c.b_2.c(c.b_2.c(t.i_2.b(this.page, hashCode2, 31), 31, this.hasNext), 31, this.loadingMore);
        String moreError = this.moreError;
        int hashCode3 = (combined2 + (moreError == null ? 0 : moreError.hashCode())) * 31;
        String suggestion = this.suggestion;
        return this.autocomplete.hashCode() + (hashCode3 + (suggestion != null ? suggestion.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        // Lists every field in constructor order, ending with autocomplete.
        StringBuilder append = new StringBuilder("SearchState(query=").append(this.query).append(", results=").append(this.results).append(", loading=").append(this.loading).append(", ");
        append.append("error=").append(this.error).append(", page=").append(this.page).append(", hasNext=").append(this.hasNext).append(", loadingMore=");
        append.append(this.loadingMore).append(", moreError=").append(this.moreError).append(", suggestion=").append(this.suggestion).append(", autocomplete=");
        append.append(this.autocomplete).append(")");
        return append.toString();
    }
}
