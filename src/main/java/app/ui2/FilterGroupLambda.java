/*
 * Stores the arguments of one EntryList call so invoke can replay it with a composer and an
 * Integer. The arguments are a list with a selected index, a reference time and three actions.
 * invoke needs its second argument to be a non-null Integer, but only the stored flags feed into
 * the call.
 */
package app.ui2;

import java.util.List;

import kotlin.Unit;
import functions.DetailActions;
import functions.TwoArgFunction;
import runtime.ComposeUpdater;
import runtime.UiComposer;
import app.widgets.AccountWidgets;

/**
 * kind does not change behaviour: all three branches make the same EntryList (ChipGroup) call with the same
 * fields.
 */
public final class FilterGroupLambda implements TwoArgFunction {
    public final int kind;

    public final List items;
    public final int selectedIndex;
    public final long referenceTime;
    public final DetailActions firstAction;
    public final DetailActions secondAction;
    public final DetailActions thirdAction;
    public final int flags;

    /**
     * The two trailing ints are flags then kind. Only flags affects the result, so passing them
     * the other way round changes what EntryList receives.
     */
    public FilterGroupLambda(List list, int i3, long j, DetailActions detailActions, DetailActions detailActions2, DetailActions detailActions3, int i4, int i5) {
        this.kind = i5;
        this.items = list;
        this.selectedIndex = i3;
        this.referenceTime = j;
        this.firstAction = detailActions;
        this.secondAction = detailActions2;
        this.thirdAction = detailActions3;
        this.flags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i3 = this.kind;
        UiComposer composer = (UiComposer) obj;
        Integer num = (Integer) obj2;
        switch (i3) {
            case 0:
                num.intValue();
                // flags gets its lowest bit set before the conversion, so 6 becomes 7. The result
                // goes in as EntryList's last argument, after the composer.
                int iUpdateChangedFlags = ComposeUpdater.updateChangedFlags(this.flags | 1);
                AccountWidgets.EntryList(this.items, this.selectedIndex, this.referenceTime, this.firstAction, this.secondAction, this.thirdAction, composer, iUpdateChangedFlags);
                break;
            case 1:
                num.intValue();
                int iUpdateChangedFlags2 = ComposeUpdater.updateChangedFlags(this.flags | 1);
                AccountWidgets.EntryList(this.items, this.selectedIndex, this.referenceTime, this.firstAction, this.secondAction, this.thirdAction, composer, iUpdateChangedFlags2);
                break;
            default:
                num.intValue();
                int iUpdateChangedFlags3 = ComposeUpdater.updateChangedFlags(this.flags | 1);
                AccountWidgets.EntryList(this.items, this.selectedIndex, this.referenceTime, this.firstAction, this.secondAction, this.thirdAction, composer, iUpdateChangedFlags3);
                break;
        }
        return Unit.INSTANCE;
    }
}
