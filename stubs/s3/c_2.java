// Stands for kotlin.jvm.functions.Function1 (R8 name s3.c_2): h(x) is invoke(x); one abstract
// method keeps it a SAM type. The other Function1 names extend it (app.detail.DetailActions,
// app.functions.DetailActions, functions.DetailActions, functions.Function1, in that order),
// so each of them is an s3.c_2.
// It extends the raw FunctionN, as the Lambda and FunctionReference classes it is combined with
// implement the raw kotlin.Function (s3.e_2, combined with SuspendLambda, uses <Object>).
package s3;

import kotlin.jvm.functions.Function1;

public interface c_2 extends Function1 {
    Object h(Object p1);

    @Override
    default Object invoke(Object p1) {
        return h(p1);
    }
}
