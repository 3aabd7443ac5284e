/*
 * A no-argument callback that sends one stepped counter of an AnimeEntity to onChange. kind 0
 * sends progress minus one, kind 1 sends rewatchCount minus one, and any other kind sends
 * rewatchCount plus one.
 */
package app.ui2;

import app.data.local.AnimeEntity;
import kotlin.Unit;
import functions.ActionCallback;
import functions.DetailActions;

public final class CounterStepAction implements ActionCallback {
    public final int kind;

    public final DetailActions onChange;
    public final AnimeEntity anime;

    public CounterStepAction(DetailActions detailActions, AnimeEntity anime, int i3) {
        this.kind = i3;
        this.onChange = detailActions;
        this.anime = anime;
    }

    @Override
    public final Object invoke() {
        int i3 = this.kind;
        DetailActions detailActions = this.onChange;
        AnimeEntity anime = this.anime;
        switch (i3) {
            // The fields are read when the callback runs, so a progress of 5 sends 4. No clamping
            // happens in this class, so a progress of 0 sends -1.
            case 0:
                detailActions.invoke(Integer.valueOf(anime.progress - 1));
                break;
            case 1:
                detailActions.invoke(Integer.valueOf(anime.rewatchCount - 1));
                break;
            default:
                detailActions.invoke(Integer.valueOf(anime.rewatchCount + 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
