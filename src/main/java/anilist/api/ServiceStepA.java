/*
 * Holds the suspended state of AniListClient2.fetchAiringSchedules. Resuming stores the outcome
 * and calls that method again, passing this object as its continuation.
 */
package anilist.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONException;

public final class ServiceStepA extends ContinuationImpl {
    public Object state;
    public Object result;
    public int label;
    public final AniListClient2 this$0;

    public ServiceStepA(AniListClient2 aniListClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = aniListClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption of the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchAiringSchedules(0L, 0L, 0, 0, this);
    }
}
