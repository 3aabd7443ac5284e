// Stands for kotlin.sequences.ConstrainedOnceSequence (a sequence that can be iterated once);
// wraps the real one made by SequencesKt.constrainOnce.
package sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class OnceSequence<T> implements Sequence<T> {
    private final Sequence<T> sequence;

    public OnceSequence(Sequence<T> sequence) {
        this.sequence = SequencesKt.constrainOnce(sequence);
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
