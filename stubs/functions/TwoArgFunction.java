// Stands for kotlin.jvm.functions.Function2; extends app.functions.TwoArgFunction and so s3.e_2.
package functions;

public interface TwoArgFunction extends app.functions.TwoArgFunction {
}
