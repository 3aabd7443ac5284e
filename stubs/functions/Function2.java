// Stands for kotlin.jvm.functions.Function2; extends functions.TwoArgFunction.
package functions;

public interface Function2 extends TwoArgFunction {
}
