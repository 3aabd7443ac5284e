// Stands for savedstate's SavedStateRegistry under its renamed name g2.e_2, with the one member the
// decompiled code touches: c = isAllowingSavingState (set between ON_START and ON_STOP by its
// lifecycle observer, LifecycleObserverAdapter's last kind). The real registry keeps its own flag.
package g2;

public class e_2 {
    public final androidx.savedstate.SavedStateRegistry real;
    public boolean c;

    public e_2(androidx.savedstate.SavedStateRegistry real) {
        this.real = real;
    }
}
