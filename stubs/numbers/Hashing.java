// R8-outlined data-class hashCode helper: addIntHash adds an int field's hash and multiplies.
package numbers;

public final class Hashing {
    private Hashing() {
    }

    public static int addIntHash(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}
