// Stands for lifecycle-common's Lifecycle.Event under its renamed name androidx.lifecycle.n_2:
// the same constants; a() = getTargetState(); of(event) maps the real event.
package androidx.lifecycle;

public enum n_2 {
    ON_CREATE(Lifecycle.Event.ON_CREATE),
    ON_START(Lifecycle.Event.ON_START),
    ON_RESUME(Lifecycle.Event.ON_RESUME),
    ON_PAUSE(Lifecycle.Event.ON_PAUSE),
    ON_STOP(Lifecycle.Event.ON_STOP),
    ON_DESTROY(Lifecycle.Event.ON_DESTROY),
    ON_ANY(Lifecycle.Event.ON_ANY);

    public final Lifecycle.Event real;

    n_2(Lifecycle.Event real) {
        this.real = real;
    }

    public final Lifecycle.State a() {
        return real.getTargetState();
    }

    public static n_2 of(Lifecycle.Event event) {
        return valueOf(event.name());
    }
}
