// R8-outlined data-class hashCode helper: add adds a string field's hash and multiplies.
package text;

public final class StringHashing {
    private StringHashing() {
    }

    public static int add(String value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }
}
