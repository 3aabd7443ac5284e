// Stands for kotlin.Triple (R8 name f3.o_2; d, e, f = first, second, third). kotlin.Triple is
// final, so this wraps it.
package f3;

import java.io.Serializable;
import java.util.Objects;

import kotlin.Triple;

public final class o_2 implements Serializable {
    public final Object d;
    public final Object e;
    public final Object f;

    public o_2(Object first, Object second, Object third) {
        this.d = first;
        this.e = second;
        this.f = third;
    }

    public Triple<Object, Object, Object> toTriple() {
        return new Triple<>(d, e, f);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o_2 && Objects.equals(d, ((o_2) other).d) && Objects.equals(e, ((o_2) other).e)
                && Objects.equals(f, ((o_2) other).f);
    }

    @Override
    public int hashCode() {
        return toTriple().hashCode();
    }

    @Override
    public String toString() {
        return toTriple().toString();
    }
}
