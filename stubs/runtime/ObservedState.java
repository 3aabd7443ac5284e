// Stands for Compose's State under the renamed name runtime.ObservedState (U.S0_2 extends it).
package runtime;

public interface ObservedState extends androidx.compose.runtime.State<Object> {}
