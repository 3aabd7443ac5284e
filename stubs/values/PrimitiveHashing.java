// R8-outlined data-class hashCode helpers: add a boolean/long field's hash and multiply.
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
