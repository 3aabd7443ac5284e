package app.ui2;

/**
 * Maps the index fixed at construction to one AnimeViewModel call. Every branch returns f3.q_2.a.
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
        // Indices 0 and 1 do the same thing, as do 9, 10 and 11. Any index above 11 or below 0
        // falls to the default branch.
        switch (this.index) {
            case 0:
                this.viewModel.loadMoreSeasonAnime();
                return f3.q_2.a;
            case 1:
                this.viewModel.loadMoreSeasonAnime();
                return f3.q_2.a;
            case 2:
                final app.airing.AnimeViewModel scheduleModel = this.viewModel;
                // The reload with true runs before AiringScheduler is handed to D3.G_2.x. Index 3
                // reloads with false and hands nothing off.
                scheduleModel.reloadAnime(true);
                D3.G_2.x(androidx.lifecycle.O.k(scheduleModel), null, null, new app.airing.AiringScheduler(scheduleModel, null, null), 3);
                return f3.q_2.a;
            case 3:
                final app.airing.AnimeViewModel reloadModel = this.viewModel;
                reloadModel.reloadAnime(false);
                return f3.q_2.a;
            case 4:
                this.viewModel.toggleSuggestions(true);
                return f3.q_2.a;
            case 5:
                this.viewModel.search();
                return f3.q_2.a;
            case 6:
                final app.anilist.model.SearchFilters searchFilters = new app.anilist.model.SearchFilters(null, null, null, null, null, null, 511);
                this.viewModel.applyFilters(searchFilters);
                return f3.q_2.a;
            case 7:
                // Clears the query with an empty string but, unlike EventHandler index 1, does not
                // call search afterwards.
                this.viewModel.updateQuery("");
                return f3.q_2.a;
            case 8:
                this.viewModel.loadMore();
                return f3.q_2.a;
            case 9:
                this.viewModel.refreshAll();
                return f3.q_2.a;
            case 10:
                this.viewModel.refreshAll();
                return f3.q_2.a;
            case 11:
                this.viewModel.refreshAll();
                return f3.q_2.a;
            default:
                final app.airing.AnimeViewModel notifyModel = this.viewModel;
                D3.G_2.x(androidx.lifecycle.O.k(notifyModel), null, null, new app.airing.EnableNotificationsContinuation(notifyModel, null), 3);
                return f3.q_2.a;
        }
    }
}
