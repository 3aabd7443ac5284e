/*
 * Resume hook for AniListClient.performCall: it keeps the resumed value in result, sets the sign
 * bit of label, and passes null plus this object back to performCall.
 */
package anilist.api;

import coroutineimpl.ContinuationImpl;

public final class ApiCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AniListClient this$0;

    public ApiCallContinuation(AniListClient aniListClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = aniListClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit, so the lower bits of label are left as they were.
        label |= 0x80000000;
        return this$0.performCall(null, this);
    }
}
