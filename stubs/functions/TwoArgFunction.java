// Stands for kotlin.jvm.functions.Function2; extends app.functions.TwoArgFunction and so s3.e_2.
package functions;

public interface TwoArgFunction<P1, P2, R> extends app.functions.TwoArgFunction<P1, P2, R> {
}
