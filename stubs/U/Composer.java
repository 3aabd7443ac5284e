// Stands for Compose's Composer under the renamed name U.Composer (same type as U.n_2).
package U;

public interface Composer extends n_2 {}
