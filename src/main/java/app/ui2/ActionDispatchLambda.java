/*
 * Adapts one YearSummary and a flags value into a two-argument composable callback that draws one
 * year-summary section. kind picks the section when invoke runs: 0 is the header, 1 the top
 * genres, 2 the totals, and any other value the favorites. invoke casts its first argument to
 * UiComposer and needs a non-null Integer as its second. Every branch passes the stored flags on
 * with the lowest bit set.
 */
package app.ui2;

import app.anilist.model.YearSummary;
import kotlin.Unit;
import functions.TwoArgFunction;
import runtime.ComposeUpdater;
import runtime.UiComposer;
import summary.YearSummaryScreens;

public final class ActionDispatchLambda implements TwoArgFunction {
    public final int kind;

    public final YearSummary summary;
    public final int flags;

    /**
     * The constructor takes (summary, flags, kind), while the fields list kind first. Swapping the
     * two ints would pick the wrong section and send the wrong flags.
     */
    public ActionDispatchLambda(YearSummary yearSummary, int i3, int i4) {
        this.kind = i4;
        this.summary = yearSummary;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i3 = this.kind;
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        switch (i3) {
            case 0:
                int iUpdateChangedFlags = ComposeUpdater.updateChangedFlags(this.flags | 1);
                YearSummaryScreens.showYearHeader(this.summary, composer, iUpdateChangedFlags);
                break;
            case 1:
                int iUpdateChangedFlags2 = ComposeUpdater.updateChangedFlags(this.flags | 1);
                YearSummaryScreens.showTopGenres(this.summary, composer, iUpdateChangedFlags2);
                break;
            case 2:
                int iUpdateChangedFlags3 = ComposeUpdater.updateChangedFlags(this.flags | 1);
                YearSummaryScreens.showTotals(this.summary, composer, iUpdateChangedFlags3);
                break;
            default:
                int iUpdateChangedFlags4 = ComposeUpdater.updateChangedFlags(this.flags | 1);
                YearSummaryScreens.showFavorites(this.summary, composer, iUpdateChangedFlags4);
                break;
        }
        return Unit.INSTANCE;
    }
}
