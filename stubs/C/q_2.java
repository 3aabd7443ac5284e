// R8 outline class C.q_2: c adds a string field's hash and multiplies (data-class hashCode); h(composer,
// isNode, key) ends the open group, starts replace group key and reads its remembered value.
package C;

public final class q_2 {
    private q_2() {
    }

    public static int c(String value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static Object h(U.r_2 composer, boolean isNode, int key) {
        composer.p(isNode);
        composer.V(key);
        return composer.K();
    }
}
