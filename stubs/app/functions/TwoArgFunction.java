// Stands for kotlin.jvm.functions.Function2; extends s3.TwoArgFunction and so s3.e_2.
package app.functions;

public interface TwoArgFunction<P1, P2, R> extends s3.TwoArgFunction<P1, P2, R> {
}
