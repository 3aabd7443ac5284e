// Stands for Compose's Composer under the renamed name runtime.Composer (same type as U.n_2).
package runtime;

public interface Composer extends U.n_2 {}
