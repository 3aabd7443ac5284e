// Stands for kotlin.jvm.functions.Function3; extends functions.ContentFunction.
package functions;

public interface Function3 extends ContentFunction {
}
