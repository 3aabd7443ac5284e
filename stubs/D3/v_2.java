// Stands for kotlin.NoWhenBranchMatchedException (R8 name D3.v_2); extends the real one.
package D3;

public class v_2 extends kotlin.NoWhenBranchMatchedException {
    public v_2() {
        super();
    }
}
