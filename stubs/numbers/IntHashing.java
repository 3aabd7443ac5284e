// R8-outlined data-class hashCode helper: add adds an int field's hash and multiplies.
package numbers;

public final class IntHashing {
    private IntHashing() {
    }

    public static int add(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}
