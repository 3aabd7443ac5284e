/*
 * A callback that holds an AnimeViewModel and an AnimeEntity, and c() passes the entity's id to
 * selectYear. Both kind branches do the same thing, so $kind does not change the result.
 */
package app.ui2;

import app.airing.AnimeViewModel;
import app.data.local.AnimeEntity;
import kotlin.Unit;

public final class SelectAction implements functions.ActionCallback {
    public final int $kind;
    public final AnimeViewModel $viewModel;
    public final AnimeEntity $item;

    public SelectAction(AnimeViewModel animeViewModel, AnimeEntity animeEntity, int i) {
        this.$kind = i;
        this.$viewModel = animeViewModel;
        this.$item = animeEntity;
    }

    @Override
    public final Object c() {
        switch (this.$kind) {
            case 0:
                {
                    AnimeEntity animeEntity = this.$item;
                    // A null $item throws NullPointerException here before selectYear is called.
                    this.$viewModel.selectYear(animeEntity.id);
                    return Unit.INSTANCE;
                }
            default:
                {
                    AnimeEntity animeEntity2 = this.$item;
                    this.$viewModel.selectYear(animeEntity2.id);
                    return Unit.INSTANCE;
                }
        }
    }
}
