// Stands for kotlin.NoWhenBranchMatchedException; extends D3.v_2.
package support;

public class UnreachableBranch extends D3.v_2 {
    public UnreachableBranch() {
        super();
    }
}
