// Stands for kotlin.jvm.functions.Function4 (R8 name s3.g): f(a, b, c, d) is invoke(a, b, c, d).
package s3;

import kotlin.jvm.functions.Function4;

public interface g<P1, P2, P3, P4, R> extends Function4<P1, P2, P3, P4, R>, f3.d_2<R> {
    R f(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return f(p1, p2, p3, p4);
    }
}
