// Stands for kotlin.jvm.functions.Function1; extends s3.c_2. h(x) and invoke(x) are the same
// call; an implementation overrides one of them.
package app.detail;

public interface DetailActions extends s3.c_2 {
    @Override
    default Object h(Object p1) {
        return invoke(p1);
    }

    @Override
    default Object invoke(Object p1) {
        return h(p1);
    }
}
