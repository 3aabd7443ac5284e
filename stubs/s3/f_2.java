// Stands for kotlin.jvm.functions.Function3 (R8 name s3.f_2).
// It extends the raw FunctionN, as the Lambda and FunctionReference classes it is combined with
// implement the raw kotlin.Function (s3.e_2, combined with SuspendLambda, uses <Object>).
package s3;

import kotlin.jvm.functions.Function3;

public interface f_2 extends Function3 {
}
