/*
 * Packs the arguments of one of two composable calls so that invoke(composer, Integer) can replay
 * them later. The first constructor stores a weekly-schedule call, and the second stores a label
 * row with a title, subtitle and caption. The untyped first to fourth fields hold whatever objects
 * that call needs, and invoke casts them back according to kind. If kind and the stored types
 * don't match, nothing fails until invoke runs and throws a ClassCastException.
 */
package app.ui2;

import java.util.Map;

import app.airing.WeeklyScheduleState;
import app.ui.StringResources;
import kotlin.Unit;
import functions.ActionCallback;
import functions.DetailActions;
import functions.TwoArgFunction;
import modifiers.ButtonModifier;
import runtime.ComposeUpdater;
import runtime.UiComposer;
import app.widgets.AccountWidgets;

public final class ChipGroupLambda implements TwoArgFunction {
    public final int kind;

    public final Object first;
    public final Object second;
    public final int number;
    public final long referenceTime;
    public final ActionCallback onClick;
    public final Object third;
    public final Object fourth;
    public final int mask;

    /**
     * Kinds 0 and 1 both run the same ScheduleView (WeeklySchedule) call. In these kinds number is an ordinary
     * argument and mask holds the changed flags.
     */
    public ChipGroupLambda(WeeklyScheduleState weeklyScheduleState, Map map, int i3, long j, ActionCallback actionCallback, DetailActions detailActions, DetailActions detailActions2, int i4, int i5) {
        this.kind = i5;
        this.first = weeklyScheduleState;
        this.second = map;
        this.number = i3;
        this.referenceTime = j;
        this.onClick = actionCallback;
        this.third = detailActions;
        this.fourth = detailActions2;
        this.mask = i4;
    }

    /**
     * kind is always 2 here, so invoke takes the default branch. In this kind, number carries the
     * changed flags and mask goes in as a trailing argument, the reverse of the schedule kinds.
     */
    public ChipGroupLambda(ButtonModifier buttonModifier, String title, String subtitle, long j, String caption, ActionCallback actionCallback, int i3, int i4) {
        this.kind = 2;
        this.first = buttonModifier;
        this.second = title;
        this.third = subtitle;
        this.referenceTime = j;
        this.fourth = caption;
        this.onClick = actionCallback;
        this.number = i3;
        this.mask = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i3 = this.kind;
        UiComposer composer = (UiComposer) obj;
        Integer num = (Integer) obj2;
        switch (i3) {
            case 0:
                num.intValue();
                // The stored mask gets its lowest bit set before the conversion, so 4 becomes 5.
                int iUpdateChangedFlags = ComposeUpdater.updateChangedFlags(this.mask | 1);
                AccountWidgets.ScheduleView((WeeklyScheduleState) this.first, (Map) this.second, this.number, this.referenceTime, this.onClick, (DetailActions) this.third, (DetailActions) this.fourth, composer, iUpdateChangedFlags);
                break;
            case 1:
                num.intValue();
                int iUpdateChangedFlags2 = ComposeUpdater.updateChangedFlags(this.mask | 1);
                AccountWidgets.ScheduleView((WeeklyScheduleState) this.first, (Map) this.second, this.number, this.referenceTime, this.onClick, (DetailActions) this.third, (DetailActions) this.fourth, composer, iUpdateChangedFlags2);
                break;
            // Any kind other than 0 or 1 lands here, which only fits objects built by the second
            // constructor. num.getClass() only makes a null Integer throw; its value is never
            // read.
            default:
                num.getClass();
                int iUpdateChangedFlags3 = ComposeUpdater.updateChangedFlags(this.number | 1);
                StringResources.showLabelRow((ButtonModifier) this.first, (String) this.second, (String) this.third, this.referenceTime, (String) this.fourth, this.onClick, composer, iUpdateChangedFlags3, this.mask);
                break;
        }
        return Unit.INSTANCE;
    }
}
