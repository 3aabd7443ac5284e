/*
 * Shows the item's icon through B0.a, using selectedIcon when selected is true and unselectedIcon
 * otherwise, with contentDescription attached. It skips with O() under the same changed & 17 rule
 * as the badge content.
 */
package app.navigation;

import Q.B0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LabelContentLambda implements s3.f_2 {
    public final boolean selected;
    public final RefreshContinuation item;
    public final String contentDescription;

    public LabelContentLambda(boolean selected, RefreshContinuation item, String contentDescription) {
        this.selected = selected;
        this.item = item;
        this.contentDescription = contentDescription;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.b_2 boxScope = (androidx.compose.foundation.layout.b_2) scope;
        U.n_2 composer = (U.n_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // A null scope throws here before anything is drawn.
        Intrinsics.checkNotNullParameter(boxScope, "$this$BadgedBox");
        if ((changed & 17) != 16 || !((U.r_2) composer).B()) {
            // Only the icon follows the selection; the description passed is the same in both
            // states.
            B0.a(this.selected ? this.item.selectedIcon : this.item.unselectedIcon, this.contentDescription, null, 0L, composer, 0, 12);
        } else {
            ((U.r_2) composer).O();
        }
        return Unit.INSTANCE;
    }
}
