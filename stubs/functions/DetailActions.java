// Stands for kotlin.jvm.functions.Function1; extends app.functions.DetailActions (so s3.c_2).
// populate(x) is invoke(x) too; an implementation overrides one of invoke, populate, h.
package functions;

public interface DetailActions<P1, R> extends app.functions.DetailActions<P1, R> {
    @Override
    default R invoke(P1 p1) {
        return populate(p1);
    }

    default R populate(P1 p1) {
        return h(p1);
    }

    @Override
    default R h(P1 p1) {
        return invoke(p1);
    }
}
