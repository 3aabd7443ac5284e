// Stands for Compose's MutableState under the renamed name runtime.ValueState (same type as U.Z_2).
package runtime;

public interface ValueState extends U.Z_2 {}
