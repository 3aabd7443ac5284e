/*
 * Draws the badge that NavItemContentLambda places on an item, calling Q.m_2.a with badgeColor and
 * a BadgeContentLambda for the text. It draws nothing when count is zero or below.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BadgedBoxContentLambda implements s3.f_2 {
    public final int count;
    public final long badgeColor;

    /**
     * The parameters come as badgeColor then count, the reverse of the field order.
     */
    public BadgedBoxContentLambda(long badgeColor, int count) {
        this.count = count;
        this.badgeColor = badgeColor;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.b_2 boxScope = (androidx.compose.foundation.layout.b_2) scope;
        U.n_2 composer = (U.n_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$BadgedBox");
        if ((changed & 17) != 16 || !((U.r_2) composer).B()) {
            // A count of 0 leaves the box without any badge rather than showing "0", and negative
            // counts do the same.
            if (this.count > 0) {
                Q.m_2.a(null, this.badgeColor, n0.t_2.c, c0.b_2.c(-124950070, new BadgeContentLambda(this.count), composer), composer, 3456);
            }
        } else {
            ((U.r_2) composer).O();
        }
        return Unit.INSTANCE;
    }
}
