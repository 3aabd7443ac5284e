// R8-outlined data-class hashCode helper: addHash adds a string field's hash and multiplies.
package hashing;

public final class HashUtil {
    private HashUtil() {
    }

    public static int addHash(String value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }
}
