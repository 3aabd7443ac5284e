/*
 * Wraps an upstream preferences flow so that collecting it feeds each upstream value to a
 * PreferenceMapper, which forwards to the downstream collector. The index fixed at construction
 * only picks the number handed to that mapper: 0 gives 2, 1 gives 4, and any other index, negative
 * ones included, gives 5. A new mapper is made on every collect call, so separate collectors share
 * no mapper state.
 */
package app.settings;

import app.preferences.PreferenceMapper;

import kotlin.Unit;

import G3.Flow;
import G3.FlowCollector;

import kotlin.coroutines.Continuation;

import k3.CoroutineSingletons;

/**
 * Collects the upstream flow through a mapper whose mode is chosen by index.
 */
public final class ProjectingFlow implements Flow {

    public final int index;
    public final Flow upstream;

    public ProjectingFlow(Flow flow, int i) {
        this.index = i;
        this.upstream = flow;
    }

    @Override // G3.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.index) {
            case 0: {
                Object result = upstream.collect(
                        new PreferenceMapper(
                                flowCollector,
                                2
                        ),
                        continuation
                );
                // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends too; any
                // other completion is reported as Unit, the same in every branch.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result :
                        Unit.INSTANCE;
            }
            case 1:{
                Object result = upstream.collect(
                        new PreferenceMapper(
                                flowCollector,
                                4
                        ),
                        continuation
                );
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result :
                        Unit.INSTANCE;
            }
            default:{
                Object result = upstream.collect(
                        new PreferenceMapper(
                                flowCollector,
                                5
                        ),
                        continuation
                );
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result :
                        Unit.INSTANCE;
            }
        }
    }

}
