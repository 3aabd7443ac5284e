// Stands for kotlin.jvm.functions.Function3; extends s3.f_2.
package functions;

public interface ContentFunction<P1, P2, P3, R> extends s3.f_2<P1, P2, P3, R> {
}
