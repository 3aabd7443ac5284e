// R8-outlined hash step for a non-null String field of a Kotlin data class: (acc + value.hashCode()) * multiplier.
package text;

public final class StringHashing {
    private StringHashing() {
    }

    public static int add(String value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }
}
