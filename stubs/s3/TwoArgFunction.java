// Stands for kotlin.jvm.functions.Function2; extends s3.e_2.
package s3;

public interface TwoArgFunction extends e_2 {
}
