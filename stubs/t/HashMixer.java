// R8-outlined data-class hashCode helper: mixInt adds an int field's hash and multiplies.
package t;

public final class HashMixer {
    private HashMixer() {
    }

    public static int mixInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}
