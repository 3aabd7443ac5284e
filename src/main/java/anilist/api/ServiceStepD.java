/*
 * Holds the suspended state of AniListClient2.fetchMediaByMalIds. Resuming stores the outcome and
 * re-enters that method with this continuation.
 */
package anilist.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceStepD extends ContinuationImpl {
    public Object result;
    public int label;
    public final AniListClient2 this$0;

    public ServiceStepD(AniListClient2 aniListClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = aniListClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchMediaByMalIds(null, this);
    }
}
