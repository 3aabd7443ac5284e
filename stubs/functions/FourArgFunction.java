// Stands for kotlin.jvm.functions.Function4; extends s3.g (f(...) and invoke(...) call each
// other, an implementation overrides one of them).
package functions;

public interface FourArgFunction extends s3.g {
    @Override
    default Object f(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return f(p1, p2, p3, p4);
    }
}
