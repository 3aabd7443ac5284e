/*
 * Wraps one of two composable calls for later replay by invoke(composer, Integer). Kind 0 shows
 * the voice actor's item list from a view model, and kind 1 shows a page number field built from
 * number and two Integers. Each constructor fixes its own kind, so first and second always hold
 * the types the matching branch casts to.
 */
package app.ui2;

import app.airing.AnimeViewModel;
import app.anilist.model.VoiceActor;
import app.ui.detail.ComposeHelpers;
import kotlin.Unit;
import functions.ActionCallback;
import functions.DetailActions;
import functions.TwoArgFunction;
import runtime.ComposeUpdater;
import runtime.UiComposer;

public final class ItemSelectLambda implements TwoArgFunction {
    public final int kind;

    public final int number;
    public final Object first;
    public final Object second;
    public final ActionCallback onClick;
    public final DetailActions onChange;
    public final int flags;

    /**
     * This constructor takes the callback before the change action, the reverse of the other
     * constructor. Each branch passes onClick and onChange in the order its own constructor took
     * them.
     */
    public ItemSelectLambda(int i3, Integer first, Integer second, ActionCallback actionCallback, DetailActions detailActions, int i4) {
        this.kind = 1;
        this.number = i3;
        this.first = first;
        this.second = second;
        this.onClick = actionCallback;
        this.onChange = detailActions;
        this.flags = i4;
    }

    public ItemSelectLambda(AnimeViewModel animeViewModel, VoiceActor voiceActor, int i3, DetailActions detailActions, ActionCallback actionCallback, int i4) {
        this.kind = 0;
        this.first = animeViewModel;
        this.second = voiceActor;
        this.number = i3;
        this.onChange = detailActions;
        this.onClick = actionCallback;
        this.flags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i3 = this.kind;
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        switch (i3) {
            case 0:
                int iUpdateChangedFlags = ComposeUpdater.updateChangedFlags(this.flags | 1);
                ComposeHelpers.showItemList((AnimeViewModel) this.first, (VoiceActor) this.second, this.number, this.onChange, this.onClick, composer, iUpdateChangedFlags);
                break;
            // Only objects from the Integer constructor reach this branch, since kind is always 0
            // or 1.
            default:
                int iUpdateChangedFlags2 = ComposeUpdater.updateChangedFlags(this.flags | 1);
                ComposeHelpers.PageNumberField(this.number, (Integer) this.first, (Integer) this.second, this.onClick, this.onChange, composer, iUpdateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
