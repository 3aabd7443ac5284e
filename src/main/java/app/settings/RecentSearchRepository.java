/*
 * Exposes flows over the theme data store and records search queries into it. searchesFlow and
 * modeFlow each project the store's data through ProjectingFlow with index 0 and 1.
 * searchesStateFlow wraps searchesFlow, and addRecentSearch writes through a store edit.
 */
package app.settings;

import android.content.Context;

import B1.PreferencesHolder;

import B3.StringExt;

import G3.IndexedFlow;

import a.AnimeUtilsKt;

import kotlin.Unit;

import k3.CoroutineSingletons;

import l3.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes theme data store flows and records recent search queries.
 */
public final class RecentSearchRepository {

    public final Context context;

    public final ProjectingFlow searchesFlow;

    public final IndexedFlow searchesStateFlow;

    public final ProjectingFlow modeFlow;

    public RecentSearchRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.searchesFlow = new ProjectingFlow(
                ((PreferencesHolder) ThemeDataStore.getThemeDataStore2(context)).delegate.getData(),
                0
        );
        this.searchesStateFlow = new IndexedFlow(
                2,
                this.searchesFlow
        );
        this.modeFlow = new ProjectingFlow(
                ((PreferencesHolder) ThemeDataStore.getThemeDataStore2(context)).delegate.getData(),
                1
        );
    }

    public final Object addRecentSearch(String query, SuspendLambda continuation) {
        String queryTrim = StringExt.trim(query).toString();
        // Queries shorter than two characters after trimming are ignored without touching the
        // store: " a " trims to "a" and returns Unit, while " ab " becomes "ab" and is saved.
        if (queryTrim.length() < 2) {
            return Unit.INSTANCE;
        } else {
            // The action is built with a null continuation; the instance that runs is the one its
            // create builds around the preference map.
            Object result = AnimeUtilsKt.edit(
                    ThemeDataStore.getThemeDataStore2(this.context),
                    new RemoveMatchingSearchAction(queryTrim, null),
                    continuation
            );
            // Passing COROUTINE_SUSPENDED back lets the caller suspend until the edit completes;
            // otherwise the result becomes Unit.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
    }
}
