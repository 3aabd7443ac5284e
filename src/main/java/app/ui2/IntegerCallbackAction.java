/*
 * Holds a Media and a one-argument target; when c() runs it passes the Media's id to onValue.h and
 * returns Unit.INSTANCE.
 */
package app.ui2;

import app.anilist.model.Media;
import kotlin.Unit;

public final class IntegerCallbackAction implements functions.ActionCallback {
    public final int kind;
    public final s3.c_2 onValue;
    public final Media holder;
    public IntegerCallbackAction(s3.c_2 detailActions, Media media, int i) { kind = i; onValue = detailActions; holder = media; }

    @Override public final Object c() {
        // All four branches, default included, make the same call, so kind does not change the
        // result.
        switch (kind) {
            case 0:
                onValue.h(holder.id);
                return Unit.INSTANCE;
            case 1:
                onValue.h(holder.id);
                return Unit.INSTANCE;
            case 2:
                onValue.h(holder.id);
                return Unit.INSTANCE;
            default:
                onValue.h(holder.id);
                return Unit.INSTANCE;
        }
    }
}
