// Stands for kotlin.jvm.functions.Function2 (R8 name s3.e_2); s3.TwoArgFunction and the
// functions.* two-argument names extend it.
package s3;

import kotlin.jvm.functions.Function2;

public interface e_2 extends Function2<Object, Object, Object> {
}
