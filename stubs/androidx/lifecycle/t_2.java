// Stands for lifecycle-common's LifecycleOwner under its renamed name androidx.lifecycle.t_2:
// g() = getLifecycle(), seen through the renamed members a(observer) = addObserver and
// b(observer) = removeObserver. of(owner) gives a real owner this name.
package androidx.lifecycle;

public interface t_2 extends LifecycleOwner {
    default Ref g() {
        return new Ref(getLifecycle());
    }

    static t_2 of(LifecycleOwner owner) {
        if (owner instanceof t_2) {
            return (t_2) owner;
        }
        return new Adapter(owner);
    }

    /** A real Lifecycle under the renamed member names. */
    final class Ref {
        public final Lifecycle real;

        public Ref(Lifecycle real) {
            this.real = real;
        }

        public void a(LifecycleObserver observer) {
            real.addObserver(observer);
        }

        public void b(LifecycleObserver observer) {
            real.removeObserver(observer);
        }
    }

    /** A real owner under this name; equal to another adapter of the same owner. */
    final class Adapter implements t_2 {
        public final LifecycleOwner real;

        Adapter(LifecycleOwner real) {
            this.real = real;
        }

        @Override
        public Lifecycle getLifecycle() {
            return real.getLifecycle();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Adapter && ((Adapter) other).real == real;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(real);
        }
    }
}
