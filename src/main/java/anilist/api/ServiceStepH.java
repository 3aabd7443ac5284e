/*
 * Holds the suspended state of AniListClient2.fetchMediaWithExtras. Resuming records the outcome
 * and calls that method again with this continuation.
 */
package anilist.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONException;

public final class ServiceStepH extends ContinuationImpl {
    public Object result;
    public int label;
    public final AniListClient2 this$0;

    public ServiceStepH(AniListClient2 aniListClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = aniListClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags that work is resuming.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchMediaWithExtras(0, 0, 0, this);
    }
}
