/*
 * Same resume pattern as ApiCallContinuation, but it re-enters AniListClient.performRequest: the
 * resumed value goes into result, label gets its sign bit set, and this object is handed back.
 */
package anilist.api;

import coroutineimpl.ContinuationImpl;

public final class ApiCallContinuationTwo extends ContinuationImpl {
    public Object result;
    public int label;
    public final AniListClient this$0;

    public ApiCallContinuationTwo(AniListClient aniListClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = aniListClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return this$0.performRequest(null, this);
    }
}
