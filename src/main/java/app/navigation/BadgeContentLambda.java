/*
 * Renders the text of a badge for count by passing a label, capped at "99+", to j3_2.b. When the
 * changed flags and composer.B() allow skipping, it calls O() on the composer instead.
 */
package app.navigation;

import Q.j3_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import z.U_2;

public final class BadgeContentLambda implements s3.f_2 {
    public final int count;

    public BadgeContentLambda(int count) {
        this.count = count;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        U_2 badgeScope = (U_2) scope;
        U.n_2 composer = (U.n_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(badgeScope, "$this$Badge");
        // The body runs unless changed & 17 equals 16 and B() returns true. For example, changed
        // 16 masks to 16 and defers to B(), while changed 0 masks to 0 and always renders.
        if ((changed & 17) != 16 || !((U.r_2) composer).B()) {
            // Counts above 99 show "99+", so 150 becomes "99+" while 99 stays "99". Negative
            // counts are printed as they are.
            boolean overflow = this.count > 99;
            int badgeCount = this.count;
            String label = String.valueOf(badgeCount);
            if (overflow) {
                label = "99+";
            }
            j3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122878);
        } else {
            ((U.r_2) composer).O();
        }
        return Unit.INSTANCE;
    }
}
