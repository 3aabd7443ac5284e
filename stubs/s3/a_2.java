// Stands for kotlin.jvm.functions.Function0 (R8 name s3.a_2): c() is invoke(). Being a
// Function0, a project lambda works as a Kotlin () -> Any?; one abstract method keeps it a SAM
// type. The other Function0 names extend it (app.functions.ActionCallback, then
// functions.ActionCallback, then functions.Function0), so each of them is an s3.a_2.
// It extends the raw FunctionN, as the Lambda and FunctionReference classes it is combined with
// implement the raw kotlin.Function (s3.e_2, combined with SuspendLambda, uses <Object>).
package s3;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0 {
    Object c();

    @Override
    default Object invoke() {
        return c();
    }
}
