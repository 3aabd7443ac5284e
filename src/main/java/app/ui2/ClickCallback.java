package app.ui2;

import app.airing.AnimeViewModel;
import app.data.local.AnimeEntity;
import kotlin.Unit;

/**
 * A view-model action taking one argument, an R8-merged lambda. Kind 0: the +1 of an airing-list row
 * whose episode is out (the title's progress goes up by one, as the library rows' SelectAction does).
 * Kind 4: the account card's auto-sync switch (the Boolean it gets is stored).
 */
public final class ClickCallback implements s3.c_2 {
    public final AnimeViewModel viewModel;
    public final int kind;

    public ClickCallback(AnimeViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object h(Object value) {
        switch (kind) {
            case 0:
                viewModel.selectYear(((AnimeEntity) value).id);
                return Unit.INSTANCE;
            case 4:
                AccountJobs.setAutoSync(viewModel, (Boolean) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ClickCallback kind " + kind);
        }
    }
}
