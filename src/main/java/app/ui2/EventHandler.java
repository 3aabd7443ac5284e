/*
 * Routes one value from a UI callback to AnimeViewModel, based on the index fixed at construction.
 * The argument is cast to the type that index expects: index 0 takes an Integer, index 1 a String,
 * and every other index a Boolean. Every branch returns Unit.INSTANCE.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EventHandler implements s3.c_2 {
    public final int index;
    public final app.airing.AnimeViewModel viewModel;

    public EventHandler(final app.airing.AnimeViewModel viewModel, final int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object h(final Object o) {
        // An argument of the wrong type throws ClassCastException, and a null Integer or Boolean
        // throws NullPointerException when it is unboxed.
        switch (this.index) {
            case 0:
                final int intValue = (Integer)o;
                this.viewModel.selectYear(intValue);
                return Unit.INSTANCE;
            case 1:
                final String query = (String)o;
                Intrinsics.checkNotNullParameter(query, "q");
                final app.airing.AnimeViewModel viewModel = this.viewModel;
                // The query is stored first and search() runs second, in that order on every call.
                viewModel.updateQuery(query);
                viewModel.search();
                return Unit.INSTANCE;
            case 2:
                final boolean booleanValue = (Boolean)o;
                final app.airing.AnimeViewModel widgetModel = this.viewModel;
                // Branches 2, 3 and the default never call the model directly. Each passes a new
                // job object, holding the model and the flag, to D3.G_2.x with 3 as the last
                // argument.
                D3.G_2.x(androidx.lifecycle.O.k(widgetModel), null, null, new app.airing.WidgetRefresher(widgetModel, booleanValue, null), 3);
                return Unit.INSTANCE;
            case 3:
                final boolean booleanValue2 = (Boolean)o;
                final app.airing.AnimeViewModel settingModel = this.viewModel;
                D3.G_2.x(androidx.lifecycle.O.k(settingModel), null, null, new app.airing.SettingToggleJob(settingModel, booleanValue2, null), 3);
                return Unit.INSTANCE;
            default:
                final boolean booleanValue3 = (Boolean)o;
                final app.airing.AnimeViewModel flagModel = this.viewModel;
                D3.G_2.x(androidx.lifecycle.O.k(flagModel), null, null, new app.airing.FlagSetter(flagModel, booleanValue3, null), 3);
                return Unit.INSTANCE;
        }
    }
}
