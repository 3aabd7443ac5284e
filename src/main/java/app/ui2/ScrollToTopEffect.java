package app.ui2;

import androidx.compose.foundation.lazy.LazyListState;

import coroutines.Continuation;
import coroutines.CoroutineScope;
import results.ResultKt;
import suspending.SuspendLambda;

/**
 * The search results' effect keyed on the filters (LaunchedEffect body): each new set of filters
 * scrolls the results list back to the first row.
 */
public final class ScrollToTopEffect extends SuspendLambda implements s3.e_2 {
    public final LazyListState listState;
    private int label;

    public ScrollToTopEffect(LazyListState listState, Continuation continuation) {
        super(2, continuation);
        this.listState = listState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScrollToTopEffect(this.listState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScrollToTopEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (this.listState.scrollToItem(0, 0, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
