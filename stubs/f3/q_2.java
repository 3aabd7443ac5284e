// Stands for Kotlin's Unit under its renamed name f3.q_2 (a = the instance).
package f3;

public final class q_2 {
    public static final q_2 a = new q_2();

    private q_2() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
