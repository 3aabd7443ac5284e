// Stands for kotlin.jvm.functions.Function0; extends app.functions.ActionCallback (so s3.a_2).
// execute() is invoke() too; an implementation overrides one of invoke, execute, c.
package functions;

public interface ActionCallback<R> extends app.functions.ActionCallback<R> {
    @Override
    default R invoke() {
        return execute();
    }

    default R execute() {
        return c();
    }

    @Override
    default R c() {
        return invoke();
    }
}
