// Stands for kotlin.jvm.functions.Function0; extends app.functions.ActionCallback (so s3.a_2).
// execute() is invoke() too; an implementation overrides one of invoke, execute, c.
package functions;

public interface ActionCallback extends app.functions.ActionCallback {
    @Override
    default Object invoke() {
        return execute();
    }

    default Object execute() {
        return c();
    }

    @Override
    default Object c() {
        return invoke();
    }
}
