// Stands for Compose's State under the renamed name runtime.State (U.S0_2, the renamed State every
// adapter state is, extends it).
package runtime;

public interface State extends androidx.compose.runtime.State<Object> {}
