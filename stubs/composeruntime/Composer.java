// Stands for Compose's Composer under the renamed name composeruntime.Composer (same type as U.n_2).
package composeruntime;

public interface Composer extends U.n_2 {}
