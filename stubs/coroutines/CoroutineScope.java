// Stands for kotlinx.coroutines.CoroutineScope; extends scope.CoroutineScope.
package coroutines;

public interface CoroutineScope extends scope.CoroutineScope {
}
