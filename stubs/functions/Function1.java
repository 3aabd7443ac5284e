// Stands for kotlin.jvm.functions.Function1; extends functions.DetailActions.
package functions;

public interface Function1 extends DetailActions {
}
