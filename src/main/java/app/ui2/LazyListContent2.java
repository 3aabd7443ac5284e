/*
 * Fills a LazyColumn whose layout depends on a tab counter. Every pass first adds a sync badge
 * item and a filter item bound to tabState, then reads tabState's count to choose the rest. Count
 * 0 adds a navigation item and LibraryStats items, with optional score and genre parts. Any other
 * count adds TextSectionContent items fed by the view model, with two extra when the sync config
 * has credentials. Items that capture no data come from ComposeSingletons, while items that depend
 * on captured values get new ComposableLambda wrappers on each call.
 */
package app.ui2;

import app.airing.AnimeViewModel;
import app.anilist.model.LibraryStats;
import app.state.persistent.ComposableLambda;
import app.sync.SyncConfig;
import kotlin.Unit;
import functions.DetailActions;
import kotlin.jvm.internal.Intrinsics;
import lazy.LazyListScope;
import runtime.ComposerValueHolder;
import runtime.CounterState;

public final class LazyListContent2 implements DetailActions {
    public final LibraryStats stats;
    public final ComposerValueHolder syncConfigState;
    public final CounterState tabState;
    public final DetailActions onNavigate;
    /**
     * Passed unchanged, together with onNavigate, to NavigationRowItem.
     */
    public final int navigationIndex;
    public final ComposerValueHolder badgeState;
    public final AnimeViewModel viewModel;

    public LazyListContent2(LibraryStats stats, ComposerValueHolder syncConfigState, CounterState tabState, DetailActions onNavigate, int navigationIndex, ComposerValueHolder badgeState, AnimeViewModel viewModel) {
        this.stats = stats;
        this.syncConfigState = syncConfigState;
        this.tabState = tabState;
        this.onNavigate = onNavigate;
        this.navigationIndex = navigationIndex;
        this.badgeState = badgeState;
        this.viewModel = viewModel;
    }

    // The first tab lists the statistics, the other tab the view model sections.
    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope listScope = (LazyListScope) scopeArg;
        // The scope must be non-null; the check names it as the receiver of LazyColumn's content.
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        ComposerValueHolder syncConfigState = this.syncConfigState;
        // New wrappers are made on each invoke with the flag true, unlike the static singletons,
        // which are built with false.
        ComposableLambda syncBadgeItem = new ComposableLambda(-1212674443, new BadgeLambda(syncConfigState, 7), true);
        LazyListScope.item(listScope, null, syncBadgeItem, 3);
        CounterState tabState = this.tabState;
        ComposableLambda filterItem = new ComposableLambda(-2142869986, new SearchFilterContent(4, tabState), true);
        LazyListScope.item(listScope, null, filterItem, 3);
        // Count 0 selects the statistics branch. It yields 7 items in total with neither optional
        // part, and 11 with both.
        if (tabState.getCount() == 0) {
            ComposableLambda navigationItem = new ComposableLambda(-288337798, new NavigationRowItem(this.navigationIndex, this.onNavigate), true);
            LazyListScope.item(listScope, null, navigationItem, 3);
            LibraryStats libraryStats = this.stats;
            ComposableLambda firstDetailItem = new ComposableLambda(-510138141, new DetailItemComposable(libraryStats, 0), true);
            LazyListScope.item(listScope, null, firstDetailItem, 3);
            ComposableLambda secondDetailItem = new ComposableLambda(-1194368446, new DetailItemComposable(libraryStats, 1), true);
            LazyListScope.item(listScope, null, secondDetailItem, 3);
            // Only a scoredCount above zero adds the singleton01 item and the DetailItemComposable
            // kind 2 item.
            if (libraryStats.scoredCount > 0) {
                LazyListScope.item(listScope, null, ComposeSingletons.singleton01, 3);
                ComposableLambda scoreItem = new ComposableLambda(1215068520, new DetailItemComposable(libraryStats, 2), true);
                LazyListScope.item(listScope, null, scoreItem, 3);
            }
            LazyListScope.item(listScope, null, ComposeSingletons.singleton02, 3);
            ComposableLambda badgeItem = new ComposableLambda(1732138240, new BadgeLambda(this.badgeState, 9), true);
            LazyListScope.item(listScope, null, badgeItem, 3);
            // An empty topGenres list drops both the singleton03 item and the genres item.
            if (!libraryStats.topGenres.isEmpty()) {
                LazyListScope.item(listScope, null, ComposeSingletons.singleton03, 3);
                ComposableLambda genresItem = new ComposableLambda(1154322001, new DetailItemComposable(libraryStats, 3), true);
                LazyListScope.item(listScope, null, genresItem, 3);
            }
        } else {
            // In the other branch the list holds 12 items without credentials and 16 with them,
            // counting the two shared items added above.
            LazyListScope.item(listScope, null, ComposeSingletons.singleton04, 3);
            ComposableLambda leadingSectionItem = new ComposableLambda(1121307386, new TextSectionContent(this.viewModel, 4), true);
            LazyListScope.item(listScope, null, leadingSectionItem, 3);
            // syncConfigState is read while the list is being built, so its value at that moment
            // decides whether the two sync sections exist.
            if (((SyncConfig) syncConfigState.getValue()).hasCredentials()) {
                LazyListScope.item(listScope, null, ComposeSingletons.singleton05, 3);
                ComposableLambda firstSyncItem = new ComposableLambda(-1674659649, new TextSectionContent(this.viewModel, 0), true);
                LazyListScope.item(listScope, null, firstSyncItem, 3);
                LazyListScope.item(listScope, null, ComposeSingletons.singleton06, 3);
                ComposableLambda secondSyncItem = new ComposableLambda(-1202320003, new TextSectionContent(this.viewModel, 1), true);
                LazyListScope.item(listScope, null, secondSyncItem, 3);
            }
            LazyListScope.item(listScope, null, ComposeSingletons.singleton07, 3);
            ComposableLambda middleSectionItem = new ComposableLambda(-381790920, new TextSectionContent(this.viewModel, 2), true);
            LazyListScope.item(listScope, null, middleSectionItem, 3);
            LazyListScope.item(listScope, null, ComposeSingletons.singleton08, 3);
            ComposableLambda trailingSectionItem = new ComposableLambda(-1884889226, new TextSectionContent(this.viewModel, 3), true);
            LazyListScope.item(listScope, null, trailingSectionItem, 3);
            // Four items from ComposeSingletons end the list.
            LazyListScope.item(listScope, null, ComposeSingletons.singleton09, 3);
            LazyListScope.item(listScope, null, ComposeSingletons.singleton10, 3);
            LazyListScope.item(listScope, null, ComposeSingletons.singleton11, 3);
            LazyListScope.item(listScope, null, ComposeSingletons.singleton12, 3);
        }
        return Unit.INSTANCE;
    }
}
