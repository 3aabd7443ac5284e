/*
 * Records a query into the stored recent-searches JSON list when run as a preference edit block.
 * invoke binds the map through create, which copies query into each new instance while prefs is
 * set only on that bound copy. invokeSuspend then reads the single recentSearchesKey string,
 * rebuilds the list and writes it back.
 */
package app.settings;

import B1.PreferenceMap;

import B3.ErrorResult;

import f.FailureChecks;

import f2.BorderKt;

import kotlin.Unit;

import g3.CollectionsKt;

import kotlin.coroutines.Continuation;

import l3.SuspendLambda;

import s3.TwoArgFunction;

import w0.StringSplitter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Puts the query first in the stored recent searches, drops entries equal to it
 * ignoring case and keeps at most 8.
 */
public final class RemoveMatchingSearchAction extends SuspendLambda implements TwoArgFunction {

    public Object prefs;

    public final String query;

    public RemoveMatchingSearchAction(String str, Continuation continuation) {
        super(2, continuation);
        this.query = str;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RemoveMatchingSearchAction removeMatchingSearchAction = new RemoveMatchingSearchAction(this.query, continuation);
        removeMatchingSearchAction.prefs = obj;
        return removeMatchingSearchAction;
    }


    @Override // s3.TwoArgFunction
    public final Object invoke(Object mut, Object cont) {
        return ((RemoveMatchingSearchAction) create((PreferenceMap) mut, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FailureChecks.throwOnFailure(obj);
        PreferenceMap mut = (PreferenceMap) this.prefs;
        Iterable stored = StringSplitter.split(
                (String) mut.get(ThemePreferenceKeys.recentSearchesKey)
        );
        String str = this.query;
        List latest = BorderKt.listOf(str);
        ArrayList others = new ArrayList();
        for (Object element : stored) {
            // Dropping case variants of the query keeps one entry per search: stored ["Naruto",
            // "bleach"] with query "naruto" becomes ["naruto", "bleach"].
            if (!ErrorResult.equals((String) element, str, true)) {
                others.add(element);
            }
        }
        // The query goes first and take(8) cuts the tail. With eight non-matching entries stored,
        // the last one falls off. A repeated query moves to the front instead of growing the list.
        List recent = CollectionsKt.take(8, CollectionsKt.plus(latest, others));
        mut.set(
                ThemePreferenceKeys.recentSearchesKey,
                new JSONArray(recent).toString()
        );
        return Unit.INSTANCE;
    }
}
