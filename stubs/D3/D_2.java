// Stands for kotlinx.coroutines.CoroutineScope (R8 name D3.D_2); scope.CoroutineScope,
// coroutines.CoroutineScope and scopes.WidgetScope extend it in that order. D3.ScopeAdapter
// gives a real scope these names.
package D3;

public interface D_2 extends kotlinx.coroutines.CoroutineScope {
}
