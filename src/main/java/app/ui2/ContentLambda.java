/*
 * Wraps one call to `ScreenKt.Content`, supplying the view model, two handlers and four actions
 * captured at construction, together with the composer received in `invoke` and a flags value
 * derived from `changed`.
 */
package app.ui2;

import app.airing.AnimeViewModel;
import app.screen.ScreenKt;
import U.Composer;
import kotlin.Unit;

public final class ContentLambda implements s3.e_2 {

    public final AnimeViewModel viewModel;
    public final s3.c_2 firstHandler;
    public final s3.c_2 secondHandler;
    public final s3.a_2 firstAction;
    public final s3.a_2 secondAction;
    public final s3.a_2 thirdAction;
    public final s3.a_2 fourthAction;
    public final int changed;

    public ContentLambda(AnimeViewModel animeViewModel, s3.c_2 handler, s3.c_2 handler2, s3.a_2 action, s3.a_2 action2, s3.a_2 action3, s3.a_2 action4, int i) {
        this.viewModel = animeViewModel;
        this.firstHandler = handler;
        this.secondHandler = handler2;
        this.firstAction = action;
        this.secondAction = action2;
        this.thirdAction = action3;
        this.fourthAction = action4;
        this.changed = i;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is forced on before `U.e_2.b0` runs. For example, `changed` = 4 is passed
        // in as 5; when `changed` = 5 it stays 5.
        ScreenKt.Content(this.viewModel, this.firstHandler, this.secondHandler, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, composer, U.e_2.b0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
