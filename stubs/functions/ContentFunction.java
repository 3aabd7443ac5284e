// Stands for kotlin.jvm.functions.Function3; extends s3.f_2.
package functions;

public interface ContentFunction extends s3.f_2 {
}
