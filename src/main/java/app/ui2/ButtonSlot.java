/*
 * Draws one of two buttons for an AnimeViewModel, chosen by $kind when this two-argument lambda is
 * invoked with a composer and an int of change flags. Kind 0 draws a clear button, but only while
 * the query in the SearchState read from $state$delegate is non-empty, and clicking it runs an
 * OnClickCallback built from the view model. Every other kind always draws a button whose click
 * runs a StateToggleAction built from the same delegate and view model. Each branch builds its
 * click action once and reuses it until the view model check reports a change.
 */
package app.ui2;

import app.airing.AnimeViewModel;
import app.airing.SearchState;
import kotlin.Unit;

public final class ButtonSlot implements s3.e_2 {
    public final int $kind;
    public final AnimeViewModel $viewModel;
    public final U.Z_2 $state$delegate;

    public ButtonSlot(int kind, U.Z_2 stateDelegate, AnimeViewModel viewModel) {
        $kind = kind;
        $viewModel = viewModel;
        $state$delegate = stateDelegate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch ($kind) {
            case 0:
                {
                    U.n_2 composer = (U.n_2) obj;
                    U.r_2 skipped;
                    // The button is only drawn when this test fails. If the flags end in binary 10
                    // (for example 6 & 3 = 2) and the composer's B() returns true, the branch
                    // calls O() and draws nothing. Flags such as 1 or 3 go on to draw.
                    if ((((Number) obj2).intValue() & 3) == 2 && (skipped = (U.r_2) composer).B()) {
                        skipped.O();
                    } else if (((SearchState) $state$delegate.getValue()).query.length() > 0) {
                        // The clear button only shows while a query is entered
                        U.r_2 impl = (U.r_2) composer;
                        impl.V(1494711916);
                        AnimeViewModel viewModel = this.$viewModel;
                        boolean token = impl.h(viewModel);
                        Object remembered = impl.K();
                        // A new OnClickCallback (kind 7) is built and stored with f0 only when h
                        // reports that the view model changed or the stored value is the U.m_2.a
                        // sentinel. Otherwise the earlier instance is reused.
                        if (token || remembered == U.m_2.a) {
                            remembered = new OnClickCallback(viewModel, 7);
                            impl.f0(remembered);
                        }
                        s3.a_2 action = (s3.a_2) remembered;
                        // This closes the span opened by V(1494711916), so the two calls must stay
                        // paired around the remembered block.
                        impl.p(false);
                        Q.G0.g(action, null, false, null, null, ComposableLambdas.lambda2, impl, 196608, 30);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    U.n_2 composer = (U.n_2) obj;
                    U.r_2 skipped;
                    if ((((Number) obj2).intValue() & 3) == 2 && (skipped = (U.r_2) composer).B()) {
                        skipped.O();
                    } else {
                        U.r_2 impl = (U.r_2) composer;
                        impl.V(34128035);
                        AnimeViewModel viewModel = this.$viewModel;
                        boolean token = impl.h(viewModel);
                        Object remembered = impl.K();
                        if (token || remembered == U.m_2.a) {
                            // The state delegate is captured in the action as well as the view
                            // model, but only the view model takes part in the rebuild check.
                            remembered = new StateToggleAction(1, $state$delegate, viewModel);
                            impl.f0(remembered);
                        }
                        s3.a_2 action = (s3.a_2) remembered;
                        impl.p(false);
                        Q.G0.k(action, null, false, null, null, null, null, null, null, ButtonLambdas.content, impl, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
