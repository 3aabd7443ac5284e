/*
 * Reacts to lifecycle events in e(), where kind decides what target is and what happens. Kind 0
 * starts EnableNotificationsContinuation for an AnimeViewModel on each start or stop. Kind 1
 * copies the event's a() value onto an a2.D_2 target and its entries. Any other kind keeps a
 * g2.e_2 target's c flag in step with start and stop. ScreenActionLambda kind 0 creates and
 * registers a kind-0 instance.
 */
package app.navigation;

import D3.G_2;

import app.airing.AnimeViewModel;
import app.airing.EnableNotificationsContinuation;

import androidx.lifecycle.O;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleObserverAdapter implements androidx.lifecycle.r_2 {
    public final int kind;
    public final Object target;

    public LifecycleObserverAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void e(androidx.lifecycle.t_2 source, androidx.lifecycle.n_2 event) {
        switch (this.kind) {
            case 0:
                // Every other event is ignored, so a start and a stop each launch one job.
                if (event == androidx.lifecycle.n_2.ON_START || event == androidx.lifecycle.n_2.ON_STOP) {
                    AnimeViewModel viewModel = (AnimeViewModel) this.target;
                    G_2.x(O.k(viewModel), null, null, new EnableNotificationsContinuation(viewModel, null), 3);
                }
                break;
            case 1:
                a2.D_2 navController = (a2.D_2) this.target;
                Intrinsics.checkNotNullParameter(navController, "this$0");
                // The value is always stored on the target, but it is copied to each entry of g_2,
                // followed by that entry's i(), only while c_3 is non-null.
                navController.r = event.a();
                if (navController.c_3 != null) {
                    for (a2.k entry : (Iterable<a2.k>) navController.g_2) {
                        entry.getClass();
                        entry.g = event.a();
                        entry.i();
                    }
                }
                break;
            default:
                g2.e_2 observerOwner = (g2.e_2) this.target;
                Intrinsics.checkNotNullParameter(observerOwner, "this$0");
                // Other events leave c as it was, so it stays true from a start until the next
                // stop.
                if (event == androidx.lifecycle.n_2.ON_START) {
                    observerOwner.c = true;
                } else if (event == androidx.lifecycle.n_2.ON_STOP) {
                    observerOwner.c = false;
                }
                break;
        }
    }
}
