/*
 * Continuation for AniListClient2.fetchMedia. On resume it stores the outcome in result and passes
 * itself back to that method.
 */
package anilist.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONException;

public final class ServiceStepG extends ContinuationImpl {
    public Object result;
    public int label;
    public final AniListClient2 this$0;

    public ServiceStepG(AniListClient2 aniListClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = aniListClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchMedia(0, this);
    }
}
