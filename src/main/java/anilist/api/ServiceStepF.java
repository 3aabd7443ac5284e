/*
 * Keeps the paused state of AniListClient2.fetchMediaDetails. Resuming saves the outcome and
 * re-enters that method, passing this object along.
 */
package anilist.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceStepF extends ContinuationImpl {
    public Object state;
    public Object result;
    public int label;
    public final AniListClient2 this$0;

    public ServiceStepF(AniListClient2 aniListClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = aniListClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // label's sign bit flags a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchMediaDetails(0, this);
    }
}
