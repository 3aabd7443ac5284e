/*
 * Coroutine body that, once started in a scope, launches four child jobs, each watching one list
 * source of the view model and writing it into the shared state. invoke makes a fresh copy through
 * create, which stores the scope in result, and then runs invokeSuspend on that copy; the cast in
 * invokeSuspend therefore needs create to have run first. Every launch receives the same key,
 * viewModel and callbacks and differs only in the source collector and the StateUpdater selector,
 * 0 to 3.
 */
package app.airing;

import kotlin.Unit;

public final class StateCollector extends l3.i_2 implements s3.e_2 {
    public final t3.s_2 key;
    public final t3.w_2 callbacks;
    public final AnimeViewModel viewModel;
    public Object result;

    public StateCollector(AnimeViewModel viewModel, t3.s_2 key,
            t3.w_2 callbacks, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.key = key;
        this.callbacks = callbacks;
    }

    /**
     * Wraps src, selector, viewModel, reducer and callbacks in a new SearchCollector and passes it
     * with scope to D3.G_2.x, returning that call's result.
     */
    public static final D3.C0_2 launch(kotlinx.coroutines.CoroutineScope scope, t3.s_2 selector,
            AnimeViewModel viewModel, t3.w_2 callbacks,
            s3.c_2 src, s3.e_2 reducer) {
        return D3.G_2.x(scope, null, null,
                new SearchCollector(src, selector, viewModel, reducer, callbacks, null),
                3);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object result, kotlin.coroutines.Continuation continuation) {
        // The passed object is kept in result, and invokeSuspend later casts it to the
        // CoroutineScope every launch runs in.
        StateCollector sc = new StateCollector(viewModel, key, callbacks, continuation);
        sc.result = result;
        return sc;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body on a new instance, so this object's own result field is not read by the
        // call.
        return ((StateCollector) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        f.c_2.s(result);
        // One collector per list of the state, each paired with the updater for that list.
        launch((kotlinx.coroutines.CoroutineScope) this.result, key, viewModel, callbacks,
                new ResultsCollector(viewModel, null),
                new StateUpdater(0));

        launch((kotlinx.coroutines.CoroutineScope) this.result, key, viewModel, callbacks,
                new SuggestionsCollector(viewModel, null),
                new StateUpdater(1));

        launch((kotlinx.coroutines.CoroutineScope) this.result, key, viewModel, callbacks,
                new PageCollector(viewModel, null), new StateUpdater(2));

        // The first three launches' results are dropped; only the fourth is returned from the
        // body.
        return launch((kotlinx.coroutines.CoroutineScope) this.result, key, viewModel, callbacks,
                new AutocompleteCollector(viewModel, null), new StateUpdater(3));
    }
}
