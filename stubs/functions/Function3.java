// Stands for kotlin.jvm.functions.Function3; extends functions.ContentFunction.
package functions;

public interface Function3<P1, P2, P3, R> extends ContentFunction<P1, P2, P3, R> {
}
