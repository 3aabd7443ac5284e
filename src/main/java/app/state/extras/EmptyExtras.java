package app.state.extras;

import t.StateSource;

/**
 * An implementation of [Extras] with no data in it.
 */
public final class EmptyExtras extends Extras {

    public static final EmptyExtras empty;

    static {
        // Built with kind 0, so its data is an empty LinkedHashMap that the no-argument
        // MutableExtras constructor copies from.
        empty = new EmptyExtras(0);
    }

    public EmptyExtras(int kind) {
        super(kind);
    }

    // The abstract operations are not provided by this class.
    @Override
    public Object values() {
        // Only data is usable here; every operation throws.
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
