package app.ui2;

import app.data.local.AnimeEntity;
import kotlin.Unit;

/**
 * A row click of the user's airing list (ListItemContent kind 1), an R8-merged lambda: kind 5 hands
 * the title's id to the callback (open it), kind 6 the entry itself (its +1 once the episode is out).
 */
public final class ActionCallbackFactory implements s3.a_2 {
    public final s3.c_2 callback;
    public final AnimeEntity entity;
    public final int kind;

    public ActionCallbackFactory(s3.c_2 callback, AnimeEntity entity, int kind) {
        this.callback = callback;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 5:
                callback.h(entity.id);
                break;
            default:
                callback.h(entity);
                break;
        }
        return Unit.INSTANCE;
    }
}
