// R8 outline class C.q_2: c adds a string field's hash and multiplies (data-class hashCode).
package C;

public final class q_2 {
    private q_2() {
    }

    public static int c(String value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }
}
