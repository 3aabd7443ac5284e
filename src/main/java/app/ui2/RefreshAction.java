/*
 * A bound no-argument callback whose receiver d holds an AnimeViewModel. When c() runs, it
 * launches a StateLoadJob for that view model in the scope returned by androidx.lifecycle.O.k.
 */
package app.ui2;

import app.airing.AnimeViewModel;
import app.airing.StateLoadJob;
import kotlin.Unit;

public final class RefreshAction extends t3.a_2 implements s3.a_2 {
    @Override
    public final Object c() {
        AnimeViewModel animeViewModel = (AnimeViewModel) this.d;
        // getClass() throws NullPointerException if d is null, so no job is launched without a
        // view model.
        animeViewModel.getClass();
        D3.G_2.x(androidx.lifecycle.O.k(animeViewModel), null, null, new StateLoadJob(animeViewModel, null), 3);
        return Unit.INSTANCE;
    }

    public RefreshAction(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
