// Stands for lifecycle-common's LifecycleEventObserver under its renamed name androidx.lifecycle.r_2:
// e(source, event) = onStateChanged, so an observer written against the renamed names can be added to
// a real Lifecycle.
package androidx.lifecycle;

public interface r_2 extends LifecycleEventObserver {
    void e(t_2 source, n_2 event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        e(t_2.of(source), n_2.of(event));
    }
}
