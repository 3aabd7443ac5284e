/*
 * Carries the paused state of AniListClient2.fetchSortedPage. On resume it records the incoming
 * outcome and hands itself back to that method.
 */
package anilist.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceStepB extends ContinuationImpl {
    public Object state;
    public Object result;
    public int label;
    public final AniListClient2 this$0;

    public ServiceStepB(AniListClient2 aniListClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = aniListClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label flags that the call continues earlier work.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchSortedPage(null, 0, 0, this);
    }
}
