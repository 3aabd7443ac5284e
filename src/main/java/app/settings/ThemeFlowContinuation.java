package app.settings;

import app.preferences.PreferenceMapper;

import kotlin.coroutines.Continuation;

import l3.ContinuationImpl;

/**
 * Continuation used while the collector suspends; the high bit of label marks a resumed call.
 */
public final class ThemeFlowContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final PreferenceMapper collector;

    public ThemeFlowContinuation(PreferenceMapper preferenceMapper, Continuation continuation) {
        super(continuation);
        this.collector = preferenceMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Null is passed because the collector reads the resumed result from this continuation.
        return collector.invoke(null, this);
    }

}
