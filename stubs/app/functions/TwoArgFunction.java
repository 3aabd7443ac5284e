// Stands for kotlin.jvm.functions.Function2; extends s3.TwoArgFunction and so s3.e_2.
package app.functions;

public interface TwoArgFunction extends s3.TwoArgFunction {
}
