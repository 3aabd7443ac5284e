/*
 * Continuation for AniListClient2.fetchStaff. When resumed it saves the outcome in result and
 * re-enters the method, passing this object as the continuation.
 */
package anilist.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONException;

public final class ServiceStepR extends ContinuationImpl {
    public Object state;
    public Object result;
    public int label;
    public final AniListClient2 this$0;

    public ServiceStepR(AniListClient2 aniListClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = aniListClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchStaff(0, 0, this);
    }
}
