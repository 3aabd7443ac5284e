// Stands for kotlin.jvm.functions.Function3 (R8 name s3.f_2).
package s3;

import kotlin.jvm.functions.Function3;

public interface f_2<P1, P2, P3, R> extends Function3<P1, P2, P3, R>, f3.d_2<R> {
}
