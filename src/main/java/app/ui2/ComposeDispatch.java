/*
 * Holds up to three untyped arguments plus a flags int. When invoked with a composer and an
 * Integer, it replays one of five composable calls chosen by kind: a button, a cast detail row,
 * the search filter content, a set of selectable chips, or a widget watching row. The general
 * constructor takes kind as its last argument, so the caller decides how first, second and third
 * will be cast. The search-filter constructor fixes kind 2 and stores its arguments in a rotated
 * order.
 */
package app.ui2;

import android.content.Context;

import com.melvovio.senpai.widget.SenpaiWidgetKt;

import java.util.List;
import java.util.Set;

import app.anilist.model.CastMember;
import app.anilist.model.KnownVoice;
import app.anilist.model.SearchFilters;
import app.data.local.AnimeEntity;
import app.ui.UiHelpers;
import app.ui.detail.ComposeHelpers;
import kotlin.Unit;
import app.theme.ThemeColors;
import functions.ActionCallback;
import functions.DetailActions;
import functions.TwoArgFunction;
import modifiers.ButtonModifier;
import runtime.ComposeUpdater;
import runtime.UiComposer;

public final class ComposeDispatch implements TwoArgFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flags;

    /**
     * The callback goes into first and the filters into second, which are the slots case 2 casts
     * back. This mapping is what lets invoke hand them to SearchFilterContent in that method's own
     * parameter order.
     */
    public ComposeDispatch(SearchFilters searchFilters, DetailActions detailActions, ActionCallback actionCallback, int i3) {
        this.kind = 2;
        this.second = searchFilters;
        this.third = detailActions;
        this.first = actionCallback;
        this.flags = i3;
    }

    /**
     * Nothing checks the objects against kind here. For example, kind 3 needs a List, a Set and a
     * TwoArgFunction; anything else fails with a ClassCastException when invoke runs.
     */
    public ComposeDispatch(Object obj, Object obj2, Object obj3, int i3, int i4) {
        this.kind = i4;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags = ComposeUpdater.updateChangedFlags(this.flags | 1);
                ComposeHelpers.showButton((ActionCallback) this.first, (String) this.second, (ButtonModifier) this.third, composer, iUpdateChangedFlags);
                break;
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = ComposeUpdater.updateChangedFlags(this.flags | 1);
                ComposeHelpers.renderDetailRow((CastMember) this.first, (KnownVoice) this.second, (DetailActions) this.third, composer2, iUpdateChangedFlags2);
                break;
            case 2:
                UiComposer composer3 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags3 = ComposeUpdater.updateChangedFlags(this.flags | 1);
                UiHelpers.SearchFilterContent((SearchFilters) this.second, (DetailActions) this.third, (ActionCallback) this.first, composer3, iUpdateChangedFlags3);
                break;
            case 3:
                UiComposer composer4 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags4 = ComposeUpdater.updateChangedFlags(this.flags | 1);
                UiHelpers.SelectableChips((List) this.first, (Set) this.second, (TwoArgFunction) this.third, composer4, iUpdateChangedFlags4);
                break;
            // Any kind above 3 reaches this branch, which expects a Context, an AnimeEntity and a
            // ThemeColors.
            default:
                UiComposer composer5 = (UiComposer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                ThemeColors themeRoles = (ThemeColors) this.third;
                int i3 = this.flags;
                // Only the default kind returns the callee's result instead of Unit.INSTANCE. Here
                // flags goes in as an ordinary argument and the Integer as the composer flags.
                return SenpaiWidgetKt.access$WatchingRow((Context) this.first, (AnimeEntity) this.second, themeRoles, i3, composer5, iIntValue);
        }
        return Unit.INSTANCE;
    }
}
