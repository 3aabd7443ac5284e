// Stands for kotlin.Pair (R8 name f3.i_2; d = first, e = second). kotlin.Pair is final, so this
// wraps it: toPair() gives the real one, component1/2 allow Kotlin destructuring.
package f3;

import java.io.Serializable;
import java.util.Objects;

import kotlin.Pair;

public final class i_2 implements Serializable {
    public final Object d;
    public final Object e;

    public i_2(Object first, Object second) {
        this.d = first;
        this.e = second;
    }

    public Object component1() {
        return d;
    }

    public Object component2() {
        return e;
    }

    public Pair<Object, Object> toPair() {
        return new Pair<>(d, e);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && Objects.equals(d, ((i_2) other).d) && Objects.equals(e, ((i_2) other).e);
    }

    @Override
    public int hashCode() {
        return toPair().hashCode();
    }

    @Override
    public String toString() {
        return toPair().toString();
    }
}
