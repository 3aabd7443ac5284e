/*
 * Continuation for AniListClient2.fetchMediaByIds. Besides the outcome and label, it has fields of
 * type Iterator, ArrayList and String, which give the method room to keep iteration state across
 * suspensions.
 */
package anilist.api;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceStepC extends ContinuationImpl {
    public AniListClient2 client;
    public ArrayList collected;
    public String key;
    public Iterator iterator;
    public AniListClient2 current;
    public ArrayList pending;
    public Object result;
    public int label;
    public final AniListClient2 this$0;

    public ServiceStepC(AniListClient2 aniListClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = aniListClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label tells the method it is resuming from this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchMediaByIds(null, this);
    }
}
