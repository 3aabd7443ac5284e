/*
 * Runs one of two actions on a shared state holder and AnimeViewModel, chosen by index. Index 0
 * reads the season and year held in the state and selects them on the model. Any other index
 * resets the state to false and then passes a Refresher job on.
 */
package app.ui2;

import app.airing.SeasonArchiveState;
import kotlin.Unit;

public final class StateToggleAction implements s3.a_2 {
    public final int index;
    public final app.airing.AnimeViewModel viewModel;
    public final U.Z_2 state;

    public StateToggleAction(final int index, final U.Z_2 state, final app.airing.AnimeViewModel viewModel) {
        this.index = index;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object c() {
        switch (this.index) {
            case 0:
                // getValue is called once per field, and each result must be a SeasonArchiveState
                // or the cast throws ClassCastException.
                final U.S0_2 archiveState = this.state;
                final app.anilist.model.Season season = ((SeasonArchiveState)archiveState.getValue()).season;
                final int year = ((SeasonArchiveState)archiveState.getValue()).year;
                this.viewModel.selectSeason(season, year, true);
                return Unit.INSTANCE;
            default:
                // The state is set to false before the Refresher job is built and passed on.
                this.state.setValue(false);
                final app.airing.AnimeViewModel model = this.viewModel;
                D3.G_2.x(androidx.lifecycle.O.k(model), null, null, new app.airing.Refresher(model, null), 3);
                return Unit.INSTANCE;
        }
    }
}
