// Stands for kotlin.jvm.functions.Function1 (R8 name s3.c_2): h(x) is invoke(x); one abstract
// method keeps it a SAM type. The other Function1 names extend it (app.detail.DetailActions,
// app.functions.DetailActions, functions.DetailActions, functions.Function1, in that order),
// so each of them is an s3.c_2.
package s3;

import kotlin.jvm.functions.Function1;

public interface c_2<P1, R> extends Function1<P1, R>, f3.d_2<R> {
    R h(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return h(p1);
    }
}
