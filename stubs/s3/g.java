// Stands for kotlin.jvm.functions.Function4 (R8 name s3.g): f(a, b, c, d) is invoke(a, b, c, d).
// It extends the raw FunctionN, as the Lambda and FunctionReference classes it is combined with
// implement the raw kotlin.Function (s3.e_2, combined with SuspendLambda, uses <Object>).
package s3;

import kotlin.jvm.functions.Function4;

public interface g extends Function4 {
    Object f(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return f(p1, p2, p3, p4);
    }
}
