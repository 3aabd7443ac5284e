// Stands for kotlin.jvm.functions.Function1; extends s3.c_2. h(x) and invoke(x) are the same
// call; an implementation overrides one of them.
package app.detail;

public interface DetailActions<P1, R> extends s3.c_2<P1, R> {
    @Override
    default R h(P1 p1) {
        return invoke(p1);
    }

    @Override
    default R invoke(P1 p1) {
        return h(p1);
    }
}
