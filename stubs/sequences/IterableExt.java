// Stands for kotlin.sequences.SequencesKt: asSequence(iterator), a once-only sequence.
package sequences;

import java.util.Iterator;

import kotlin.sequences.SequencesKt;

public final class IterableExt {
    private IterableExt() {
    }

    public static Object asSequence(Iterator iterator) {
        return new OnceSequence(SequencesKt.asSequence(iterator));
    }
}
