// R8-outlined data-class hashCode helper: combine adds a boolean field's hash and multiplies.
package hashing;

public final class HashCombineKt {
    private HashCombineKt() {
    }

    public static int combine(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
