// Stands for kotlin.sequences.SequencesKt (R8 name A3.n_2): a0 generateSequence(seed, next),
// c0 mapNotNull, Z firstOrNull, d0 toList.
package A3;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class n_2 {
    private n_2() {
    }

    public static Sequence a0(Object seed, Function1 next) {
        return SequencesKt.generateSequence(seed, next);
    }

    public static Sequence c0(Sequence sequence, Function1 transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }

    public static Object Z(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }

    public static List d0(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
