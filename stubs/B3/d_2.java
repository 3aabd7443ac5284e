// Stands for kotlin.text.MatchGroup (R8 name B3.d_2): a is the group's text.
package B3;

public final class d_2 {
    public final String a;

    public d_2(String value) {
        this.a = value;
    }

    @Override
    public String toString() {
        return "MatchGroup(value=" + a + ")";
    }
}
