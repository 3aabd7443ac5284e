// R8-outlined hash steps for Boolean and Long fields of a Kotlin data class: (acc + hash(value)) * multiplier.
package values;

public final class PrimitiveHashing {
    private PrimitiveHashing() {
    }

    public static int addBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int addLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
}
