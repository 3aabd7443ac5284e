// Stands for kotlin.jvm.functions.Function2; extends s3.e_2.
package s3;

public interface TwoArgFunction<P1, P2, R> extends e_2<P1, P2, R> {
}
