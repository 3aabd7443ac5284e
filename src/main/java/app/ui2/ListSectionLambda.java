/*
 * Replays one of two row composables when invoked with a composer and an Integer. Kind 0 draws a
 * DownloadItemRow for a SeasonEntry and its list, and kind 1 draws a MediaRow for a Media with two
 * callbacks. The shared secondary field holds the List for kind 0 and the second ActionCallback
 * for kind 1. Each constructor fixes the kind that matches what it stored.
 */
package app.ui2;

import java.util.List;

import app.anilist.model.Media;
import app.anilist.model.SeasonEntry;
import app.ui.detail.ComposeHelpers;
import kotlin.Unit;
import functions.ActionCallback;
import functions.TwoArgFunction;
import media.MediaRowKt;
import runtime.ComposeUpdater;
import runtime.UiComposer;

public final class ListSectionLambda implements TwoArgFunction {
    public final int kind;

    public final Object item;
    public final boolean enabled;
    public final ActionCallback onClick;
    public final Object secondary;
    public final int flags;

    public ListSectionLambda(Media media, boolean z3, ActionCallback actionCallback, ActionCallback actionCallback2, int i3) {
        this.kind = 1;
        this.item = media;
        this.enabled = z3;
        this.onClick = actionCallback;
        this.secondary = actionCallback2;
        this.flags = i3;
    }

    public ListSectionLambda(SeasonEntry seasonEntry, List list, boolean z3, ActionCallback actionCallback, int i3) {
        this.kind = 0;
        this.item = seasonEntry;
        this.secondary = list;
        this.enabled = z3;
        this.onClick = actionCallback;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i3 = this.kind;
        UiComposer composer = (UiComposer) obj;
        Integer num = (Integer) obj2;
        switch (i3) {
            case 0:
                num.intValue();
                int iUpdateChangedFlags = ComposeUpdater.updateChangedFlags(this.flags | 1);
                ComposeHelpers.DownloadItemRow((SeasonEntry) this.item, (List) this.secondary, this.enabled, this.onClick, composer, iUpdateChangedFlags);
                break;
            // Only kind 1 reaches this branch. secondary is cast to a callback and passed after
            // onClick, and enabled comes second here rather than third as in DownloadItemRow.
            default:
                num.intValue();
                int iUpdateChangedFlags2 = ComposeUpdater.updateChangedFlags(this.flags | 1);
                MediaRowKt.MediaRow((Media) this.item, this.enabled, this.onClick, (ActionCallback) this.secondary, composer, iUpdateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
