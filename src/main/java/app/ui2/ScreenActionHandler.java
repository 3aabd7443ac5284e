/*
 * Turns the index fixed at construction into AnimeViewModel work for a no-argument UI callback,
 * and one instance repeats the same work on every c() call. Several indices share a target.
 * Indices 0 and 1 both call loadMoreSeasonAnime, and 9, 10 and 11 all call refreshAll.
 */
package app.ui2;

import kotlin.Unit;

/**
 * Maps the index fixed at construction to one AnimeViewModel call. Every branch returns Unit.INSTANCE.
 */
public final class ScreenActionHandler implements s3.a_2 {
    public final int index;
    public final app.airing.AnimeViewModel viewModel;

    public ScreenActionHandler(final app.airing.AnimeViewModel viewModel, final int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override // s3.a_2
    public final Object c() {
        // Indices 0 to 11 have their own cases. Any other value, including a negative one, falls
        // to the default, which passes an EnableNotificationsContinuation to D3.G_2.x.
        switch (this.index) {
            case 0:
                this.viewModel.loadMoreSeasonAnime();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.loadMoreSeasonAnime();
                return Unit.INSTANCE;
            case 2:
                final app.airing.AnimeViewModel scheduleModel = this.viewModel;
                // reloadAnime(true) runs before the AiringScheduler job is passed on. Index 3, by
                // contrast, calls reloadAnime(false) and nothing else.
                scheduleModel.reloadAnime(true);
                D3.G_2.x(androidx.lifecycle.O.k(scheduleModel), null, null, new app.airing.AiringScheduler(scheduleModel, null, null), 3);
                return Unit.INSTANCE;
            case 3:
                final app.airing.AnimeViewModel reloadModel = this.viewModel;
                reloadModel.reloadAnime(false);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.toggleSuggestions(true);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.search();
                return Unit.INSTANCE;
            case 6:
                // Each call builds a fresh SearchFilters, with every leading argument null and 511
                // as the last, instead of reusing one instance.
                final app.anilist.model.SearchFilters searchFilters = new app.anilist.model.SearchFilters(null, null, null, null, null, null, 511);
                this.viewModel.applyFilters(searchFilters);
                return Unit.INSTANCE;
            case 7:
                // Only the query is set here; unlike EventHandler index 1, no search() call
                // follows.
                this.viewModel.updateQuery("");
                return Unit.INSTANCE;
            case 8:
                this.viewModel.loadMore();
                return Unit.INSTANCE;
            case 9:
                this.viewModel.refreshAll();
                return Unit.INSTANCE;
            case 10:
                this.viewModel.refreshAll();
                return Unit.INSTANCE;
            case 11:
                this.viewModel.refreshAll();
                return Unit.INSTANCE;
            default:
                final app.airing.AnimeViewModel notifyModel = this.viewModel;
                D3.G_2.x(androidx.lifecycle.O.k(notifyModel), null, null, new app.airing.EnableNotificationsContinuation(notifyModel, null), 3);
                return Unit.INSTANCE;
        }
    }
}
