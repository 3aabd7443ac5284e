package callbacks;

import app.anilist.model.VoiceRole;
import kotlin.Unit;

/**
 * A click on a held item, an R8-merged click lambda: kind 3, a voice actor's role card, hands the
 * role's anime id to the callback (the card opens that anime).
 */
public final class HolderCallback implements functions.ActionCallback {
    public final s3.c_2 callback;
    public final int kind;
    public final Object holder;

    public HolderCallback(s3.c_2 callback, int kind, Object holder) {
        this.callback = callback;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object c() {
        this.callback.h(((VoiceRole) this.holder).animeId);
        return Unit.INSTANCE;
    }
}
