package app.state.extras;

import java.util.LinkedHashMap;

import t.StateSource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extras whose map starts as a copy of another instance's map.
 */
public final class MutableExtras extends Extras {
    /**
     * Create [MutableExtras] containing the data from [initialExtras].
     */
    public MutableExtras(Extras initialExtras) {
        // Kind 0 makes data a LinkedHashMap, which the cast below relies on.
        super(0);
        // initialExtras must also hold a map, not the kind 1 boolean state, or the cast throws
        // ClassCastException. putAll copies entries only; keys and values stay shared.
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        ((LinkedHashMap) data).putAll((LinkedHashMap) initialExtras.data);
    }

    /**
     * Create [MutableExtras] for an empty [Extras].
     */
    public MutableExtras() {
        // Starts empty because the shared empty instance holds an empty map.
        this(EmptyExtras.empty);
    }

    // The abstract operations are not provided by this class.
    @Override
    public Object values() {
        throw new AbstractMethodError();
    }

    @Override
    public Object snapshot() {
        throw new AbstractMethodError();
    }

    @Override
    public void putAll2(StateSource source) {
        throw new AbstractMethodError();
    }

    @Override
    public void setValue(Object obj) {
        throw new AbstractMethodError();
    }

    @Override
    public void clear() {
        throw new AbstractMethodError();
    }
}
