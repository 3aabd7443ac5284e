// R8 outline class c.b_2 (data-class hashCode/toString helpers): b/c add a long/boolean field's
// hash and multiply, g ends a toString, d concatenates, h starts a "prefix + int + suffix" text;
// k is the outlined "set the node's compositeKeyHash" block of a Compose node (remember the hash,
// apply the setter).
package c;

public final class b_2 {
    private b_2() {
    }

    public static int b(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int c(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static String g(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String d(String prefix, int value) {
        return prefix + value;
    }

    public static StringBuilder h(int value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void k(int hash, androidx.compose.runtime.Composer composer, int hash2, Object setter) {
        androidx.compose.runtime.Composer real = U.ComposerAdapters.unwrap(composer);
        real.updateRememberedValue(hash);
        real.apply(hash2, (kotlin.jvm.functions.Function2) U.ComposerAdapters.unwrapValue(setter));
    }
}
