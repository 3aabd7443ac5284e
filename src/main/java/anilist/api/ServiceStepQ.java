/*
 * Holds the suspended state of AniListClient2.fetchUserList. Resuming records the delivered
 * outcome and hands this object back to that method.
 */
package anilist.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONException;

public final class ServiceStepQ extends ContinuationImpl {
    public Object result;
    public int label;
    public final AniListClient2 this$0;

    public ServiceStepQ(AniListClient2 aniListClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = aniListClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchUserList(null, this);
    }
}
