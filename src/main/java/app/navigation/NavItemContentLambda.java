/*
 * Builds one navigation item by handing Q.m_2.b two pieces of content, each wrapped by c0.b_2.c
 * with its own fixed integer. The first is the badge from BadgedBoxContentLambda and the third
 * argument is the icon from LabelContentLambda.
 */
package app.navigation;

import kotlin.Unit;

public final class NavItemContentLambda implements s3.e_2 {
    public final int count;
    public final long badgeColor;
    public final boolean selected;
    public final RefreshContinuation item;

    public final String contentDescription;

    public NavItemContentLambda(int count, long badgeColor, boolean selected, RefreshContinuation item, String contentDescription) {
        this.count = count;
        this.badgeColor = badgeColor;
        this.selected = selected;
        this.item = item;
        this.contentDescription = contentDescription;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        U.n_2 composer = (U.n_2) composerArg;
        // Here the mask is 3 and the skip value is 2. Changed 2 asks composer.B() whether to skip,
        // while changed 0, 1 or 3 always composes.
        if ((((Number) changedArg).intValue() & 3) != 2 || !((U.r_2) composer).B()) {
            Q.m_2.b(c0.b_2.c(480865298, new BadgedBoxContentLambda(this.badgeColor, this.count), composer), null, c0.b_2.c(-386520300, new LabelContentLambda(this.selected, this.item, this.contentDescription), composer), composer, 390);
        } else {
            ((U.r_2) composer).O();
        }
        return Unit.INSTANCE;
    }
}
