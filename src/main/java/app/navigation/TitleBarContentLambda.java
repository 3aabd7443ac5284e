/*
 * Calls TitleBarKt.TitleBar with the captured title and enabled flag. When changed & 3 equals 2
 * and composer.B() returns true, it calls O() instead.
 */
package app.navigation;

import kotlin.Unit;

public final class TitleBarContentLambda implements s3.e_2 {
    public final String title;
    public final boolean enabled;

    public TitleBarContentLambda(String title, boolean enabled) {
        this.title = title;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        U.n_2 composer = (U.n_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !((U.r_2) composer).B()) {
            TitleBarKt.TitleBar(this.title, this.enabled, composer, 0);
        } else {
            ((U.r_2) composer).O();
        }
        return Unit.INSTANCE;
    }
}
