/*
 * Holds the suspended state of AniListClient2.searchMedia. On resume it records the outcome in
 * result and re-enters the method with this continuation.
 */
package anilist.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONException;

public final class ServiceStepM extends ContinuationImpl {
    public Object state;
    public Object result;
    public int label;
    public final AniListClient2 this$0;

    public ServiceStepM(AniListClient2 aniListClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = aniListClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.searchMedia(null, null, 0, 0, this);
    }
}
