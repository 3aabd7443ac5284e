// Stands for kotlin.jvm.functions.Function4; extends s3.g (f(...) and invoke(...) call each
// other, an implementation overrides one of them).
package functions;

public interface FourArgFunction<P1, P2, P3, P4, R> extends s3.g<P1, P2, P3, P4, R> {
    @Override
    default R f(P1 p1, P2 p2, P3 p3, P4 p4) {
        return invoke(p1, p2, p3, p4);
    }

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return f(p1, p2, p3, p4);
    }
}
