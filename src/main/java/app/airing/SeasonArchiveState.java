/*
 * Immutable state of a seasonal archive page: the season and year, the items loaded so far, the
 * current page and whether more exist, plus loading and error. The mask constructor can default
 * season and year to the present through Calendar and starts with g3.v_2.d, page 0, hasNext true,
 * loading false and no error. copy then advances items, paging and status while season and year
 * stay fixed. Equality and hashing cover all seven fields.
 */
package app.airing;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import app.anilist.model.Season;
import kotlin.jvm.internal.Intrinsics;

public final class SeasonArchiveState {

    /*
     * property year
     */
    public final int year;

    /*
     * property error
     */
    public final String error;

    /*
     * property hasNext
     */
    public final boolean hasNext;

    /*
     * property season
     */
    public final Season season;

    /*
     * property page
     */
    public final int page;

    /*
     * property items
     */
    public final List items;

    /*
     * property loading
     */
    public final boolean loading;

    /**
     * season and items must be non-null; error may be null, and year and page are not
     * range-checked.
     */
    public SeasonArchiveState(Season season, int year, List items, int page, boolean hasNext, boolean loading, String error) {
        Intrinsics.checkNotNullParameter(season, "season");
        Intrinsics.checkNotNullParameter(items, "items");
        this.season = season;
        this.year = year;
        this.items = items;
        this.page = page;
        this.hasNext = hasNext;
        this.loading = loading;
        this.error = error;
    }

    /**
     * season and year always come from state, and loading and error always from the arguments.
     * Mask bits 4, 8 and 16 keep the old items, page and hasNext; bits 1 and 2 have no effect
     * here. Example: mask 28 keeps items, page and hasNext and only updates loading and error.
     */
    public static SeasonArchiveState copy(SeasonArchiveState state, ArrayList items, int page, boolean hasNext, boolean loading, String error, int mask) {
        Season season = state.season;
        int year = state.year;
        List list = (mask & 4) != 0 ? state.items : items;
        if ((mask & 8) != 0) {
            page = state.page;
        }
        if ((mask & 16) != 0) {
            hasNext = state.hasNext;
        }
        state.getClass();
        Intrinsics.checkNotNullParameter(season, "season");
        Intrinsics.checkNotNullParameter(list, "items");
        return new SeasonArchiveState(season, year, list, page, hasNext, loading, error);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeasonArchiveState)) {
            return false;
        }
        SeasonArchiveState seasonArchiveState = (SeasonArchiveState) obj;
        // Season is compared with != like the int fields, not through Intrinsics.areEqual.
        if (this.season != seasonArchiveState.season) {
            return false;
        }
        if (this.year != seasonArchiveState.year) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, seasonArchiveState.items)) {
            return false;
        }
        if (this.page != seasonArchiveState.page) {
            return false;
        }
        if (this.hasNext != seasonArchiveState.hasNext) {
            return false;
        }
        if (this.loading != seasonArchiveState.loading) {
            return false;
        }
        return Intrinsics.areEqual(this.error, seasonArchiveState.error);
    }

    @Override
    public final int hashCode() {
        // Folds season, year, items, page, hasNext and loading, then adds error, or 0 when it is
        // null.
        int itemsHash = (this.items.hashCode() + t.i_2.b(this.year, this.season.hashCode() * 31, 31)) * 31;
        int combined = c.b_2.c(c.b_2.c(t.i_2.b(this.page, itemsHash, 31), 31, this.hasNext), 31, this.loading);
        String error = this.error;
        return combined + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("SeasonArchiveState(season=").append(this.season).append(", year=").append(this.year).append(", items=").append(this.items).append(", page=");
        append.append(this.page).append(", hasNext=").append(this.hasNext).append(", loading=").append(this.loading).append(", error=");
        return c.b_2.g(append, this.error, ")");
    }

    public SeasonArchiveState(Season season, int year, int mask) {
        // Bit 1 replaces season with currentSeason() and bit 2 replaces year with the current
        // Calendar.YEAR, so the clock is read at construction and two instances made across a
        // season or year boundary differ. The rest is fixed: g3.v_2.d, page 0, hasNext true,
        // loading false, error null.
        this((mask & 1) != 0 ? currentSeason() : season, (mask & 2) != 0 ? Calendar.getInstance().get(1) : year, g3.v_2.d, 0, true, false, null);
    }

    // Season of the current month: January to March winter, April to June spring, July to September summer, else fall.
    private static Season currentSeason() {
        // Calendar.MONTH counts from 0, so January is 0 and December 11; for example month 8,
        // September, gives SUMMER and month 9, October, falls through to FALL.
        int month = Calendar.getInstance().get(2);
        if (month >= 0 && month < 3) {
            return Season.WINTER;
        } else if (3 <= month && month < 6) {
            return Season.SPRING;
        } else if (6 <= month && month < 9) {
            return Season.SUMMER;
        } else {
            return Season.FALL;
        }
    }
}
