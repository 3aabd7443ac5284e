/*
 * Recomposition callback that replays either Screens.BrowseGrid or Screens.EpisodeSection. The
 * choice depends on which constructor set kind. The fields hold different meanings per kind. For
 * the grid, index is the changed flags (with bit 1 forced on) and flags is passed raw. For the
 * episode section, index is passed raw and flags gets bit 1 forced on.
 */
package app.ui2;

import app.airing.AnimeViewModel;
import app.ui.Screens;
import kotlin.Unit;

public final class SourceContent implements s3.e_2 {
    public final int kind;
    /**
     * Holds a B.C_2 for kind 0 and an AnimeViewModel for kind 1. The matching cast happens in
     * invoke.
     */
    public final Object source;
    public final kotlin.Function action;
    public final int index;
    public final int flags;

    /**
     * Sets kind 0, and action must be an s3.c_2.
     */
    public SourceContent(B.C_2 gridState, s3.c_2 action, int i, int i2) {
        this.kind = 0;
        this.source = gridState;
        this.action = action;
        this.index = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        U.n_2 composer = (U.n_2) obj;
        Integer num = (Integer) obj2;
        switch (kind) {
            case 0:
                num.getClass();
                Screens.BrowseGrid((B.C_2) source, (s3.c_2) action, composer, U.e_2.b0(index | 1), flags);
                return Unit.INSTANCE;
            default:
                num.intValue();
                Screens.EpisodeSection((AnimeViewModel) source, index, (s3.a_2) action, composer, U.e_2.b0(flags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 1, and action must be an s3.a_2.
     */
    public SourceContent(AnimeViewModel viewModel, int i, s3.a_2 action, int i2) {
        this.kind = 1;
        this.source = viewModel;
        this.index = i;
        this.action = action;
        this.flags = i2;
    }
}
