/*
 * Scroll-position predicate over a B.C_2 state, returned boxed as a Boolean. Both kind branches
 * are identical. It reads the state's snapshot, passes the snapshot's g list to g3.n_2.S, and
 * compares the result's a field with the snapshot's j minus 9.
 */
package app.ui2;

import java.util.List;

public final class HasLastItemCheck implements s3.a_2 {
    public final int kind;
    public final B.C_2 state;

    public HasLastItemCheck(B.C_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    // True once the last visible item is within 9 items of the end.
    @Override
    public final Object c() {
        switch (kind) {
            case 0:
                B.s_2 aniListListSnapshot = this.state.g();
                B.t_2 itemInfo = (B.t_2) g3.n_2.S((List) aniListListSnapshot.g);
                boolean z = false;
                // A null result gives false.
                if (itemInfo != null) {
                    // Worked case: with j at 30, the threshold is 21, so a value of 21 or more
                    // gives true and 20 gives false.
                    if (itemInfo.a >= aniListListSnapshot.j - 9) {
                        z = true;
                    }
                }
                return z;
            default:
                B.s_2 aniListListSnapshot2 = this.state.g();
                B.t_2 itemInfo2 = (B.t_2) g3.n_2.S((List) aniListListSnapshot2.g);
                boolean z2 = false;
                if (itemInfo2 != null) {
                    if (itemInfo2.a >= aniListListSnapshot2.j - 9) {
                        z2 = true;
                    }
                }
                return z2;
        }
    }
}
