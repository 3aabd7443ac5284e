// Stands for Kotlin's Function3 under its renamed name s3.f_2.
package s3;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {}
