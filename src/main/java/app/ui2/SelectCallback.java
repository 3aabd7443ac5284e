/*
 * Zero-argument click callback for one AiringSlot. Kind 0 sends the slot's media id, an Integer,
 * to the callback. Any other kind sends the whole Media object. In ListItemContent, kind 0 feeds
 * onFavorite and kind 1 feeds onOpen.
 */
package app.ui2;

import app.anilist.model.AiringSlot;
import app.anilist.model.Media;
import kotlin.Unit;

public final class SelectCallback implements s3.a_2 {
    public final int kind;
    public final s3.c_2 callback;
    public final AiringSlot item;

    public SelectCallback(s3.c_2 callback, AiringSlot airingSlot, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = airingSlot;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                Integer id = this.item.media.id;
                this.callback.h(id);
                return Unit.INSTANCE;
            default:
                Media media = this.item.media;
                this.callback.h(media);
                return Unit.INSTANCE;
        }
    }
}
