// R8 outline class t.i_2: b adds an int field's hash and multiplies (data-class hashCode).
package t;

public final class i_2 {
    private i_2() {
    }

    public static int b(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}
