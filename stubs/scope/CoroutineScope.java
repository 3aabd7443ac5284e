// Stands for kotlinx.coroutines.CoroutineScope; extends D3.D_2.
package scope;

public interface CoroutineScope extends D3.D_2 {
}
