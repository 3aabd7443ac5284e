package app.ui2;

import app.anilist.model.AiringSlot;
import app.data.local.AnimeEntity;

/**
 * Item keys of the airing lists (MoodListBuilder), R8-merged {@code { it.id }} selectors: kind 6 keys a
 * library entry by its media id, any other kind (7) an airing slot by its schedule id, which stays
 * unique when one title airs twice in the week.
 */
public final class KeyLambda implements s3.c_2 {
    public final int kind;

    public KeyLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object item) {
        switch (kind) {
            case 6:
                return ((AnimeEntity) item).id;
            default:
                return ((AiringSlot) item).id;
        }
    }
}
