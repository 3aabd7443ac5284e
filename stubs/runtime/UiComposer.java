// Stands for Compose's Composer under the renamed name runtime.UiComposer (same type as U.n_2).
package runtime;

public interface UiComposer extends U.n_2 {}
