// Stands for Compose's Composer under the renamed name app.runtime.Composer (same type as U.n_2).
package app.runtime;

public interface Composer extends U.n_2 {}
