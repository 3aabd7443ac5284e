// Stands for kotlin.jvm.functions.Function0 (R8 name s3.a_2): c() is invoke(). Being a
// Function0, a project lambda works as a Kotlin () -> R; one abstract method keeps it a SAM
// type. The other Function0 names extend it (app.functions.ActionCallback, then
// functions.ActionCallback, then functions.Function0), so each of them is an s3.a_2.
package s3;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R>, f3.d_2<R> {
    R c();

    @Override
    default R invoke() {
        return c();
    }
}
