// Helper of the g3/collections stubs: turns the pair names (f3.i_2, core.Pair, kotlin.Pair)
// into kotlin.Pair.
package g3;

import kotlin.Pair;

final class Pairs {
    private Pairs() {
    }

    static Pair<Object, Object> of(Object pair) {
        if (pair instanceof f3.i_2) {
            return ((f3.i_2) pair).toPair();
        }
        if (pair instanceof core.Pair) {
            return ((core.Pair) pair).toPair();
        }
        @SuppressWarnings("unchecked")
        Pair<Object, Object> p = (Pair<Object, Object>) pair;
        return p;
    }
}
