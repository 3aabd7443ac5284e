// R8-outlined data-class hashCode helper: combine adds a string field's hash and multiplies.
package hashtext;

public final class ComposerCacheKt {
    private ComposerCacheKt() {
    }

    public static int combine(String value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }
}
