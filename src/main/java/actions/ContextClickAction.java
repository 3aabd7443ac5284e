package actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.anilist.model.StreamingLink;
import kotlin.Unit;

/**
 * A click on a row, an R8-merged click lambda chosen by kind. Kind 1, a streaming link button: first
 * is the Context, second the StreamingLink; it opens the link's URL. Kind 5, a long-press on a search
 * result: first is the result, second the screen's selection state (U.Z_2), which gets the result (the
 * list-status sheet then shows for it).
 */
public final class ContextClickAction implements functions.Function0 {
    public final Object first;
    public final int kind;
    public final Object second;

    public ContextClickAction(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                Context context = (Context) this.first;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(((StreamingLink) this.second).url));
                if (!(context instanceof android.app.Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                break;
            default:
                ((U.Z_2) this.second).setValue(this.first);
                break;
        }
        return Unit.INSTANCE;
    }
}
