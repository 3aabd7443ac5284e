// R8-outlined helpers: concat (text + int), appendAndFinish (ends a toString),
// addBooleanHash (adds a boolean field's hash and multiplies).
package util;

public final class Util {
    private Util() {
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    public static String appendAndFinish(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static int addBooleanHash(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
