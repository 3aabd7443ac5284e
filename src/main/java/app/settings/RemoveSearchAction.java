/*
 * Deletes one query from the stored recent-searches list when run as a preference edit block.
 * invoke binds the map via create. invokeSuspend reads the recentSearchesKey string, splits it
 * into entries, keeps those not equal to the query and writes the rest back as a JSON array.
 */
package app.settings;

import java.util.ArrayList;

import B1.PreferenceMap;

import f.FailureChecks;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import l3.SuspendLambda;

import s3.TwoArgFunction;

import kotlin.jvm.internal.Intrinsics;

import w0.StringSplitter;

import org.json.JSONArray;

public final class RemoveSearchAction extends SuspendLambda implements TwoArgFunction {

    public Object prefs;

    public final String query;

    public RemoveSearchAction(String str, Continuation continuation) {
        super(2, continuation);
        this.query = str;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RemoveSearchAction removeSearchAction = new RemoveSearchAction(this.query, continuation);
        removeSearchAction.prefs = obj;
        return removeSearchAction;
    }


    @Override // s3.TwoArgFunction
    public final Object invoke(Object mut, Object cont) {
        return ((RemoveSearchAction) create((PreferenceMap) mut, (Continuation) cont))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FailureChecks.throwOnFailure(obj);
        PreferenceMap mut = (PreferenceMap) this.prefs;
        Iterable stored = StringSplitter.split(
                (String) mut.get(ThemePreferenceKeys.recentSearchesKey)
        );
        String str = this.query;

        ArrayList arrayList = new ArrayList();
        for (Object element : stored) {
            // The match is exact and case-sensitive, and every equal entry goes: stored ["Naruto",
            // "naruto", "naruto"] minus "naruto" leaves ["Naruto"].
            if (!Intrinsics.areEqual((String) element, str))
                arrayList.add(element);
        }

        // The list is rewritten even when nothing matched, with the surviving entries in their
        // stored order.
        mut.set(
                ThemePreferenceKeys.recentSearchesKey,
                new JSONArray(arrayList).toString()
        );
        return Unit.INSTANCE;
    }
}
