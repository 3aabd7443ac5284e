package app.ui2;

import kotlin.Unit;

/**
 * Sets an index state, an R8-merged click lambda: kinds 1 and 4 select index 0 (the first tab or
 * segment), kinds 2 and 5 index 1, kind 3 index -1 (the "All" day chip, no single day).
 */
public final class CounterAction implements s3.a_2 {
    public final int kind;
    public final U.d0_2 state;

    public CounterAction(int kind, U.d0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 1:
            case 4:
                state.g(0);
                break;
            case 2:
            case 5:
                state.g(1);
                break;
            case 3:
                state.g(-1);
                break;
            default:
                throw new IllegalStateException("CounterAction kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
