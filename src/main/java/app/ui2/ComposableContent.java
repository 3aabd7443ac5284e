/*
 * Builds a SubmitAction from the six captured values, keeps it between calls, and hands it to
 * Q.G0.k with ScreenLambdas.lambdaC. invoke either takes the early branch and builds nothing, or
 * ORs the composer checks on every captured field into one flag. It makes a new SubmitAction when
 * that flag is set or when K() returns U.m_2.a; otherwise it reuses what K() returned.
 */
package app.ui2;

import app.update.tasks.SubmitAction;
import kotlin.Unit;

public final class ComposableContent implements s3.e_2 {
    public final app.data.local.AnimeEntity theme;
    public final U.Z_2 holder;
    public final app.airing.AnimeViewModel viewModel;
    public final s3.e_2 content;
    public final String title;
    public final s3.a_2 onClick;

    public ComposableContent(final U.Z_2 holder1, final app.data.local.AnimeEntity theme, final app.airing.AnimeViewModel viewModel, final String title, final s3.a_2 onClick1, final s3.e_2 content) {
        this.theme = theme;
        this.holder = holder1;
        this.viewModel = viewModel;
        this.content = content;
        this.title = title;
        this.onClick = onClick1;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final U.n_2 composer = (U.n_2)o;
        final U.r_2 impl;
        // The low two bits of the second argument pick the early branch. For example, o1 = 6 gives
        // 6 & 3 = 2, so if B() also returns true only O() runs. o1 = 5 gives 1, which always takes
        // the main branch.
        if ((((Number)o1).intValue() & 0x3) == 0x2 && ((U.r_2) composer).B()) {
            ((U.r_2) composer).O();
        }
        else {
            impl = (U.r_2)composer;
            impl.V(1886249815);
            final boolean changedTheme = impl.f(this.theme);
            final U.Z_2 holder = this.holder;
            final boolean z = changedTheme | impl.f(holder);
            final app.airing.AnimeViewModel viewModel = this.viewModel;
            // The non-short-circuit | makes every check run even after an earlier one returns
            // true. viewModel goes through h, while the other inputs go through f.
            final boolean changed = z | impl.h(viewModel) | impl.f(this.content) | impl.f(this.title) | impl.f(this.onClick);
            Object next = impl.K();
            // Rebuild the remembered action only when an input changed or nothing is cached yet
            updateCache: {
                if (!changed) {
                    if (next != U.m_2.a) {
                        break updateCache;
                    }
                }
                final s3.e_2 content = this.content;
                final String title = this.title;
                final s3.a_2 onClick = this.onClick;
                // SubmitAction takes holder before theme, which differs from this class's field
                // order. The new object is also kept in next, so the cast below works on both
                // paths.
                impl.f0(next = new SubmitAction(holder, this.theme, viewModel, title, onClick, content));
            }
            // On the reuse path this cast relies on K() returning an s3.a_2; any other value
            // throws ClassCastException.
            final s3.a_2 action = (s3.a_2)next;
            impl.p(false);
            Q.G0.k(action, null, false, null, null, null, null, null, null, ScreenLambdas.lambdaC, impl, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
