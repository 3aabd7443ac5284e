// Stands for kotlinx.coroutines.CoroutineScope; extends coroutines.CoroutineScope, so a value of
// this type is every scope name.
package scopes;

public interface WidgetScope extends coroutines.CoroutineScope {
}
