package app.settings;

import app.preferences.PreferenceMapper;

import kotlin.coroutines.Continuation;

import l3.ContinuationImpl;

/**
 * Continuation used while the collector suspends; the high bit of label marks a resumed call.
 */
public final class PaletteFlowContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final PreferenceMapper collector;

    public PaletteFlowContinuation(PreferenceMapper preferenceMapper, Continuation continuation) {
        super(continuation);
        this.collector = preferenceMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the value because the resumed result is read from this continuation's
        // result field.
        return collector.invoke(
                null,
                this
        );
    }

}
