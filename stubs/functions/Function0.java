// Stands for kotlin.jvm.functions.Function0; extends functions.ActionCallback.
package functions;

public interface Function0 extends ActionCallback {
}
