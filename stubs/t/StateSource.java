// Stands for Compose animation-core's Transition under the renamed name t.StateSource (the argument of
// TransitionState.transitionConfigured, the abstract putAll2 of app.state.extras.Extras); wraps the
// real Transition.
package t;

public class StateSource {
    public final Object real;

    public StateSource(Object real) {
        this.real = real;
    }
}
