/*
 * Holds the paused state of AniListClient2.fetchCharactersByMediaIds. On resume it stores the
 * outcome and calls that method again with itself.
 */
package anilist.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceStepS extends ContinuationImpl {
    public Object state;
    public Object result;
    public int label;
    public final AniListClient2 this$0;

    public ServiceStepS(AniListClient2 aniListClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = aniListClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label flags a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchCharactersByMediaIds(null, this);
    }
}
