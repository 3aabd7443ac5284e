// Stands for Compose's MutableState under the renamed name runtime.MutableState (U.Z_2, the renamed
// MutableState every adapter state is, extends it).
package runtime;

public interface MutableState extends State, androidx.compose.runtime.MutableState<Object> {}
