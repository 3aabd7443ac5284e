package app.ui2;

import app.airing.AnimeViewModel;
import kotlin.Unit;

/**
 * A view-model action without arguments, an R8-merged click lambda. Kind 1 loads the next page of a
 * home section's grid (its footer's retry), 3 loads the discover feed again (its error card's retry), 4 reloads the weekly
 * schedule from the network (the calendar's pull-to-refresh and retry), 7 clears the search query,
 * 8 retries loading the next search page, 12 syncs the library now.
 */
public final class OnClickCallback implements s3.a_2 {
    public final AnimeViewModel viewModel;
    public final int kind;

    public OnClickCallback(AnimeViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 1:
                viewModel.loadMoreSeasonAnime();
                break;
            case 3:
                viewModel.reloadAnime(false);
                break;
            case 4:
                viewModel.toggleSuggestions(true);
                break;
            case 7:
                viewModel.updateQuery("");
                break;
            case 8:
                viewModel.loadMore();
                break;
            case 12:
                viewModel.syncNow();
                break;
            default:
                throw new IllegalStateException("OnClickCallback kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
