// Stands for kotlin.jvm.functions.Function1; extends app.functions.DetailActions (so s3.c_2).
// populate(x) is invoke(x) too; an implementation overrides one of invoke, populate, h.
package functions;

public interface DetailActions extends app.functions.DetailActions {
    @Override
    default Object invoke(Object p1) {
        return populate(p1);
    }

    default Object populate(Object p1) {
        return h(p1);
    }

    @Override
    default Object h(Object p1) {
        return invoke(p1);
    }
}
