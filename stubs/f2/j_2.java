// Stands for androidx.core's Preconditions under the renamed name f2.j_2: h = checkNotNull(reference,
// message).
package f2;

public final class j_2 {
    private j_2() {
    }

    public static Object h(Object reference, Object message) {
        return androidx.core.util.Preconditions.checkNotNull(reference, message);
    }
}
