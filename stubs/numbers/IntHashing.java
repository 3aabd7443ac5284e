// R8-outlined hash step for an Int field of a Kotlin data class: (acc + value.hashCode()) * multiplier.
package numbers;

public final class IntHashing {
    private IntHashing() {
    }

    public static int add(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}
